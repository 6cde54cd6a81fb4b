package unnamed;

/** Stand-in for a Tink AEAD key handled by PrefixedAead.a; no member of it is read here. */
public final class b7 extends TinkKey {
}
