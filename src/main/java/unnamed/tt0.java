package unnamed;

/** The plain record of the dg4 chain: a value with nothing more to apply. */
public final class tt0 extends dg4 {
    public tt0(long a) {
        super(a);
    }

    @Override
    public void a(dg4 value) {
        this.a = value.a;
    }
}
