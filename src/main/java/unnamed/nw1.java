package unnamed;

/** Insets on the four sides: a left, b top, c right, d bottom. */
public final class nw1 {
    public static final nw1 e = new nw1(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public nw1(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    static nw1 of(androidx.core.graphics.Insets insets) {
        return new nw1(insets.left, insets.top, insets.right, insets.bottom);
    }
}
