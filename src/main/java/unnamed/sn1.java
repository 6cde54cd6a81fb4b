package unnamed;

import com.google.crypto.tink.mac.HmacKey;

/** Tink's HmacKey (held in tink): x = parameters, y = key bytes (a px in z45), A = id requirement. */
public final class sn1 extends lp0 {
    final HmacKey tink;
    public final xn1 x;
    public final z45 y;
    public final Integer A;

    sn1(HmacKey tink, xn1 x, z45 y) {
        this.tink = tink;
        this.x = x;
        this.y = y;
        this.A = tink.getIdRequirementOrNull();
    }
}
