package unnamed;

/** Stand-in for a Tink AEAD key handled by HpkePrimitiveHelpers and b51; no member of it is read here. */
public final class z4 extends TinkKey {
}
