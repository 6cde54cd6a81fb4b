package unnamed;

/** A laid-out text: a its layout, d(position) the position in text-local coordinates. */
public abstract class kr4 {
    public jr4 a;

    public abstract long d(long position);
}
