package unnamed;

/** Provides instances of the class it is bound to (see ClassBinding). */
public interface TypeProvider {
}
