package unnamed;

/** Compose IntRect: a left, b top. */
public final class tx1 {
    public final int a;
    public final int b;

    public tx1(int left, int top) {
        this.a = left;
        this.b = top;
    }
}
