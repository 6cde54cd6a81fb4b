package unnamed;

/** Tink's HmacParameters.HashType. */
public enum wn1 {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
