package unnamed;

/** Another name for {@link SecretValue} (Tink's SecretBytes): b is the secret value. */
public final class SecretKeyBytes extends SecretValue {
    public final Object b;

    public SecretKeyBytes(Object value, byte kind) {
        super(value, kind);
        this.b = value;
    }
}
