package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/** Tink's HmacParameters: a = key size, b = tag size (bytes), c = variant, d = hash. */
public final class xn1 extends vr1 {
    public final int a;
    public final int b;
    public final HmacParameters.Variant c;
    public final wn1 d;

    xn1(int a, int b, HmacParameters.Variant c, wn1 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static s84 b() {
        return new s84();
    }
}
