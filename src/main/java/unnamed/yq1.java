package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/** Tink's HpkePublicKey (tink; null for X-Wing): x = parameters, y = public key bytes, z = output prefix, A = id requirement. */
public final class yq1 extends lp0 {
    public final oq1 x;
    public final px y;
    public final px z;
    public final Integer A;
    final HpkePublicKey tink;

    private yq1(oq1 x, px y, px z, Integer A, HpkePublicKey tink) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.tink = tink;
    }

    public static yq1 f0(oq1 parameters, px publicKey, Integer idRequirement) throws GeneralSecurityException {
        if (parameters.tink != null) {
            HpkePublicKey key = HpkePublicKey.create(parameters.tink, Bytes.copyFrom(publicKey.a), idRequirement);
            return new yq1(parameters, publicKey, px.a(key.getOutputPrefix().toByteArray()), idRequirement, key);
        }
        xk3 prefixType = vq1.c(parameters.d);
        if ((parameters.d == HpkeParameters.Variant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        if (publicKey.a.length != zq1.c(parameters.a)) {
            throw new GeneralSecurityException("Encoded public key byte length for " + parameters.a + " must be " + zq1.c(parameters.a));
        }
        return new yq1(parameters, publicKey, sk3.e(prefixType, idRequirement), idRequirement, null);
    }

    /** The output prefix. */
    public px e0() {
        return z;
    }
}
