package unnamed;

/** The pre-API-28 variant of a tagged platform helper. */
public final class LegacyImpl {
    public final byte kind;

    public LegacyImpl(byte kind) {
        this.kind = kind;
    }
}
