package unnamed;

/** Tink's HmacKey: x = parameters, y = key bytes (a px in z45), A = id requirement. */
public final class sn1 extends lp0 {
    public final xn1 x;
    public final z45 y;
    public final Integer A;

    sn1(xn1 x, z45 y, Integer A) {
        this.x = x;
        this.y = y;
        this.A = A;
    }
}
