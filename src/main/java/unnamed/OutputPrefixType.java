package unnamed;

/** Tink's OutputPrefixType: b = UNKNOWN_PREFIX, c = TINK, d = LEGACY, e = RAW, f = CRUNCHY. */
public enum OutputPrefixType {
    b, c, d, e, f
}
