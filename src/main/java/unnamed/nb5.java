package unnamed;

/** Tink's XChaCha20Poly1305Key: y = key bytes (a px in z45), z = output prefix. */
public final class nb5 extends lp0 {
    public final z45 y;
    public final px z;

    public nb5(z45 y, px z) {
        this.y = y;
        this.z = z;
    }
}
