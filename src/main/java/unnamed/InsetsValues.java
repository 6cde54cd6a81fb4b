package unnamed;

/** Insets on the four sides: a left, b top, c right, d bottom. */
public final class InsetsValues {
    public static final InsetsValues e = new InsetsValues(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public InsetsValues(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    static InsetsValues of(androidx.core.graphics.Insets insets) {
        return new InsetsValues(insets.left, insets.top, insets.right, insets.bottom);
    }
}
