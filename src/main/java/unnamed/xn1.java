package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/** Tink's HmacParameters (held in tink): a = key size, b = tag size (bytes), c = variant, d = hash. */
public final class xn1 extends vr1 {
    final HmacParameters tink;
    public final int a;
    public final int b;
    public final HmacParameters.Variant c;
    public final wn1 d;

    xn1(HmacParameters tink, wn1 d) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
        this.b = tink.getCryptographicTagSizeBytes();
        this.c = tink.getVariant();
        this.d = d;
    }

    public static s84 b() {
        return new s84();
    }
}
