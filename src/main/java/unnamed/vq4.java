package unnamed;

/** A text-field value: b the packed selection range, c the composition range. */
public final class vq4 {
    public final long b;
    public final Object c;

    public vq4(long b, Object c) {
        this.b = b;
        this.c = c;
    }
}
