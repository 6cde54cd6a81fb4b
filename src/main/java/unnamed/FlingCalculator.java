package unnamed;

/** Compose FlingCalculator: the fling curve of a scroll friction at a density. */
public final class FlingCalculator {
    public final float friction;
    public final Density density;

    public FlingCalculator(float friction, Density density) {
        this.friction = friction;
        this.density = density;
    }
}
