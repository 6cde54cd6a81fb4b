package unnamed;

/** Base of the LiveKit FFI errors that carry their own message. */
public abstract class ComparisonBase extends Exception {
}
