package unnamed;

/** A scrollable node (compose's ScrollableNode): holds what it scrolls and how; f1 updates it. */
public final class p44 extends ls0 {
    public oc overscrollEffect;
    public fq0 flingBehavior;
    public ww2 interactionSource;
    public r63 orientation;
    public q44 state;
    public boolean enabled;
    public boolean reverseDirection;

    public p44(oc overscrollEffect, fq0 flingBehavior, ww2 interactionSource, r63 orientation, q44 state,
               boolean enabled, boolean reverseDirection) {
        f1(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection);
    }

    public void f1(oc overscrollEffect, fq0 flingBehavior, ww2 interactionSource, r63 orientation, q44 state,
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
