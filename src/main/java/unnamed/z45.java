package unnamed;

/** Another name for {@link SecretValue} (Tink's SecretBytes): b is the secret value. */
public final class z45 extends SecretValue {
    public final Object b;

    public z45(Object value, byte kind) {
        super(value, kind);
        this.b = value;
    }
}
