package unnamed;

/** Tink's AesCtrHmacStreamingKey: x = parameters, y = initial key material. */
public final class k5 extends lp0 {
    public final q5 x;
    public final z45 y;

    public k5(q5 x, z45 y) {
        this.x = x;
        this.y = y;
    }
}
