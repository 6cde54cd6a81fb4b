package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;

/** Tink's AesCmacParameters (held in tink): a = key size in bytes, b = tag size in bytes, c = variant. */
public final class AesCmacParametersData extends TinkParameters {
    final AesCmacParameters tink;
    public final int a;
    public final int b;
    public final AesCmacParameters.Variant c;

    AesCmacParametersData(AesCmacParameters tink) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
        this.b = tink.getCryptographicTagSizeBytes();
        this.c = tink.getVariant();
    }

    public static AesCmacBuilder b() {
        return new AesCmacBuilder((byte) 0, false);
    }
}
