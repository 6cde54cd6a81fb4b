package unnamed;

/** Stand-in for Tink's AesGcmSivKey; no member of it is read here. */
public final class k7 extends lp0 {
}
