package unnamed;

/** Compose ImeOptions. */
public interface ImeSettings {
}
