package unnamed;

import com.google.crypto.tink.mac.HmacParameters;

/** Tink's HmacParameters (held in tink): a = key size, b = tag size (bytes), c = variant, d = hash. */
public final class HmacParametersData extends HmacOrHpkeParameters {
    final HmacParameters tink;
    public final int a;
    public final int b;
    public final HmacParameters.Variant c;
    public final HmacHashType d;

    HmacParametersData(HmacParameters tink, HmacHashType d) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
        this.b = tink.getCryptographicTagSizeBytes();
        this.c = tink.getVariant();
        this.d = d;
    }

    public static HmacParametersBuilder b() {
        return new HmacParametersBuilder();
    }
}
