package unnamed;

/** Tink's Parameters: the base of the parameters classes. */
public abstract class TinkParameters {
}
