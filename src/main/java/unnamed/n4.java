package unnamed;

/** Tink's AesCmacKey: x = parameters, y = key bytes (a px in z45), A = id requirement. */
public final class n4 extends lp0 {
    public final s4 x;
    public final z45 y;
    public final Integer A;

    n4(s4 x, z45 y, Integer A) {
        this.x = x;
        this.y = y;
        this.A = A;
    }
}
