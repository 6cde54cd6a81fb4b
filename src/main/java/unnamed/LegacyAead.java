package unnamed;

/** Tink's Aead primitive (as the registry is asked for it). */
public interface LegacyAead {
}
