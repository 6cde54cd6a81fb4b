package unnamed;

/** Kind of key material a key manager handles (Tink's KeyData.KeyMaterialType). */
public enum KeyMaterialKind {
    SYMMETRIC
}
