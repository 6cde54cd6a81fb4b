package unnamed;

/** Tink's ChaCha20Poly1305Key: y = key bytes (an ImmutableBytes in SecretKeyBytes), z = output prefix. */
public final class ChaCha20Poly1305Key extends TinkKey {
    public final SecretKeyBytes y;
    public final ImmutableBytes z;

    public ChaCha20Poly1305Key(SecretKeyBytes y, ImmutableBytes z) {
        this.y = y;
        this.z = z;
    }
}
