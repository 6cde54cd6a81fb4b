package unnamed;

/** An animation vector (Compose AnimationVector): a fixed number of float components. */
public abstract class AnimVector {
    public abstract int size();

    public abstract float get(int index);
}
