package unnamed;

/** Compose FlingCalculator: the fling curve of a scroll friction at a density. */
public final class FlingCalculator {
    public final float friction;
    public final ht0 density;

    public FlingCalculator(float friction, ht0 density) {
        this.friction = friction;
        this.density = density;
    }
}
