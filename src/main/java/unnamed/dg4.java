package unnamed;

public abstract class dg4 {
    public dg4 b;

    public long a;

    public dg4(long a) {
        this.a = a;
    }

    public abstract void a(dg4 value);

    /**
     * Returns a new tt0 built from l. The method is not final, so subclasses may override it.
     */
    public dg4 b(long l) {
        return new tt0(l);
    }
}
