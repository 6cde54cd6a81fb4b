package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;

/** Tink's AesCmacParameters: a = key size in bytes, b = tag size in bytes, c = variant. */
public final class s4 extends d93 {
    public final int a;
    public final int b;
    public final AesCmacParameters.Variant c;

    s4(int a, int b, AesCmacParameters.Variant c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public static ni b() {
        return new ni((byte) 0, false);
    }
}
