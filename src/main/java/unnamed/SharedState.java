package unnamed;

/** State shared by the typeface creators. */
public final class SharedState {
}
