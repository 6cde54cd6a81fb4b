package unnamed;

/** Stand-in for a Tink AEAD key handled by x6.a; no member of it is read here. */
public final class b7 extends lp0 {
}
