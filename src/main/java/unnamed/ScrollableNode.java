/*
 * Holds a scrollable node's seven settings. The constructor and f1 both write them through one
 * path.
 */
package unnamed;

/** A scrollable node (compose's ScrollableNode): holds what it scrolls and how; f1 updates it. */
public final class ScrollableNode extends DelegatingNode {
    public OverscrollEffect overscrollEffect;
    public FlingBehavior flingBehavior;
    public MutableInteractionSource interactionSource;
    public ScrollOrientation orientation;
    public ScrollableState state;
    public boolean enabled;
    public boolean reverseDirection;

    public ScrollableNode(OverscrollEffect overscrollEffect, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, ScrollOrientation orientation, ScrollableState state,
               boolean enabled, boolean reverseDirection) {
        // The constructor sets the fields only through f1, so a setting added to f1 covers both
        // creation and later updates.
        f1(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection);
    }

    /**
     * Replaces all seven fields with the given values as they are. It does not compare them with
     * the old values and notifies nothing.
     */
    public void f1(OverscrollEffect overscrollEffect, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, ScrollOrientation orientation, ScrollableState state,
                   boolean enabled, boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
