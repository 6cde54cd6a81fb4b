package unnamed;

/** The platform fling scroll friction (ViewConfiguration.getScrollFriction()). */
public final class PlatformFlingFriction {
    public static final float a = FlingPhysics.scrollFriction;

    private PlatformFlingFriction() {
    }
}
