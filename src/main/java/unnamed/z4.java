package unnamed;

/** Stand-in for a Tink AEAD key handled by vj1 and b51; no member of it is read here. */
public final class z4 extends lp0 {
}
