package unnamed;

/** Tink's OutputPrefixType: b = UNKNOWN_PREFIX, c = TINK, d = LEGACY, e = RAW, f = CRUNCHY. */
public enum xk3 {
    b, c, d, e, f
}
