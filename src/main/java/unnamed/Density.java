package unnamed;

/** The density that sizes are converted with. */
public interface Density {
}
