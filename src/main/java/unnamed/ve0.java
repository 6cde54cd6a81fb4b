package unnamed;

/** A composition's context holder: a the composer. */
public final class ve0 {
    public final ie0 a;

    public ve0(ie0 a) {
        this.a = a;
    }
}
