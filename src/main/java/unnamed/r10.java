package unnamed;

/** Tink's ChaCha20Poly1305Key: y = key bytes (a px in z45), z = output prefix. */
public final class r10 extends lp0 {
    public final z45 y;
    public final px z;

    public r10(z45 y, px z) {
        this.y = y;
        this.z = z;
    }
}
