package unnamed;

/** A composition's context holder: a the composer. */
public final class CompositionHolder {
    public final ShrunkComposer a;

    public CompositionHolder(ShrunkComposer a) {
        this.a = a;
    }
}
