package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import java.security.GeneralSecurityException;

/** Tink's HpkePublicKey: x = parameters, y = public key bytes, z = output prefix, A = id requirement. */
public final class yq1 extends lp0 {
    public final oq1 x;
    public final px y;
    public final px z;
    public final Integer A;

    private yq1(oq1 x, px y, px z, Integer A) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }

    public static yq1 f0(oq1 parameters, px publicKey, Integer idRequirement) throws GeneralSecurityException {
        xk3 prefixType = vq1.c(parameters.d);
        if ((parameters.d == HpkeParameters.Variant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        if (publicKey.a.length != zq1.c(parameters.a)) {
            throw new GeneralSecurityException("Encoded public key byte length for " + parameters.a + " must be " + zq1.c(parameters.a));
        }
        return new yq1(parameters, publicKey, sk3.e(prefixType, idRequirement), idRequirement);
    }

    /** The output prefix. */
    public px e0() {
        return z;
    }
}
