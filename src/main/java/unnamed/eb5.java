package unnamed;

/** Stand-in for a Tink AEAD key handled by x6.b; no member of it is read here. */
public final class eb5 extends lp0 {
}
