package unnamed;

/** Compose IntRect: a left, b top. */
public final class IntRect {
    public final int a;
    public final int b;

    public IntRect(int left, int top) {
        this.a = left;
        this.b = top;
    }
}
