package unnamed;

/** The platform fling scroll friction (ViewConfiguration.getScrollFriction()). */
public final class ef4 {
    public static final float a = FlingPhysics.scrollFriction;

    private ef4() {
    }
}
