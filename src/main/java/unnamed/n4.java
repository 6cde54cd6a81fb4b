package unnamed;

import com.google.crypto.tink.mac.AesCmacKey;

/** Tink's AesCmacKey (held in tink): x = parameters, y = key bytes (a px in z45), A = id requirement. */
public final class n4 extends lp0 {
    final AesCmacKey tink;
    public final s4 x;
    public final z45 y;
    public final Integer A;

    n4(AesCmacKey tink, s4 x, z45 y) {
        this.tink = tink;
        this.x = x;
        this.y = y;
        this.A = tink.getIdRequirementOrNull();
    }
}
