package unnamed;

/** The state a scrollable node scrolls (compose's ScrollableState). */
public interface ScrollableState {
}
