package unnamed;

/** A laid-out text: a its layout, d(position) the position in text-local coordinates. */
public abstract class TextLayoutResultProxy {
    public TextLayoutResult a;

    public abstract long d(long position);
}
