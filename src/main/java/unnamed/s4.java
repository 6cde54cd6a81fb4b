package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;

/** Tink's AesCmacParameters (held in tink): a = key size in bytes, b = tag size in bytes, c = variant. */
public final class s4 extends d93 {
    final AesCmacParameters tink;
    public final int a;
    public final int b;
    public final AesCmacParameters.Variant c;

    s4(AesCmacParameters tink) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
        this.b = tink.getCryptographicTagSizeBytes();
        this.c = tink.getVariant();
    }

    public static ni b() {
        return new ni((byte) 0, false);
    }
}
