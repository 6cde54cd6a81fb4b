package unnamed;

/** Stand-in for a Tink AEAD key handled by PrefixedAead.b; no member of it is read here. */
public final class eb5 extends TinkKey {
}
