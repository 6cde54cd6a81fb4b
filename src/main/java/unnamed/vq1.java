package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import java.security.GeneralSecurityException;

/** HpkeProtoSerialization's conversions between HPKE protos and parameters/keys. */
public final class vq1 {
    public static final n51 a = n51.INSTANCE;

    private vq1() {
    }

    /** The public key bytes of a key of this KEM. */
    public static px a(nq1 kem, byte[] publicKey) {
        return px.a(publicKey);
    }

    public static oq1 b(xk3 prefixType, qq1 params) throws GeneralSecurityException {
        HpkeParameters.Variant variant;
        switch (prefixType) {
            case c: variant = HpkeParameters.Variant.TINK; break;
            case f: variant = HpkeParameters.Variant.CRUNCHY; break;
            case e: variant = HpkeParameters.Variant.NO_PREFIX; break;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
        nq1 kem = null;
        for (nq1 value : nq1.ALL) {
            if (value.protoNumber == params.kem()) kem = value;
        }
        mq1 kdf = null;
        for (mq1 value : mq1.ALL) {
            if (value.id == params.kdf()) kdf = value;
        }
        kq1 aead = null;
        for (kq1 value : kq1.ALL) {
            if (value.id == params.aead()) aead = value;
        }
        if (kem == null || kdf == null || aead == null) {
            throw new GeneralSecurityException("Unable to parse HPKE parameters");
        }
        return new oq1(kem, kdf, aead, variant);
    }

    public static xk3 c(HpkeParameters.Variant variant) throws GeneralSecurityException {
        if (variant == HpkeParameters.Variant.TINK) return xk3.c;
        if (variant == HpkeParameters.Variant.CRUNCHY) return xk3.f;
        if (variant == HpkeParameters.Variant.NO_PREFIX) return xk3.e;
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static qq1 d(oq1 parameters) {
        return qq1.of(parameters.a.protoNumber, parameters.b.id, parameters.c.id);
    }

    public static xq1 e(yq1 publicKey) {
        return xq1.of(d(publicKey.x), publicKey.y.b());
    }
}
