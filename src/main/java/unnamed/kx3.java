package unnamed;

/** A small immutable state record (three counts and two flags). */
public final class kx3 {
    public final int a;
    public final int b;
    public final int c;
    public final boolean d;
    public final boolean e;

    public kx3(int a, int b, int c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
