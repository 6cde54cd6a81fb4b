package unnamed;

/** Stand-in for Tink's AesGcmSivKey; no member of it is read here. */
public final class AesGcmSivKey extends TinkKey {
}
