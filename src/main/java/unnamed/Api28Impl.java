package unnamed;

/** The API 28+ variant of a tagged platform helper. */
public final class Api28Impl {
    public final byte kind;

    public Api28Impl(byte kind) {
        this.kind = kind;
    }
}
