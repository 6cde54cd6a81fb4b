package unnamed;

/** The numbers of a font request result: status, and the three counters a provider reports. */
public final class FontRequestData {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public FontRequestData(int a, int b, int c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
