/*
 * Wraps HPKE parameters, public key bytes and an optional id requirement, plus the output prefix
 * derived from them. f0 lets Tink's HpkePublicKey validate the key and compute the prefix when the
 * parameters carry a Tink object; for X-Wing it checks by hand and computes the prefix itself.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import com.google.crypto.tink.util.Bytes;
import java.security.GeneralSecurityException;

/** Tink's HpkePublicKey (tink; null for X-Wing): x = parameters, y = public key bytes, z = output prefix, A = id requirement. */
public final class HpkePublicKeyData extends TinkKey {
    public final HpkeParametersData x;
    public final ImmutableBytes y;
    public final ImmutableBytes z;
    public final Integer A;
    final HpkePublicKey tink;

    private HpkePublicKeyData(HpkeParametersData x, ImmutableBytes y, ImmutableBytes z, Integer A, HpkePublicKey tink) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.tink = tink;
    }

    public static HpkePublicKeyData f0(HpkeParametersData parameters, ImmutableBytes publicKey, Integer idRequirement) throws GeneralSecurityException {
        if (parameters.tink != null) {
            HpkePublicKey key = HpkePublicKey.create(parameters.tink, Bytes.copyFrom(publicKey.a), idRequirement);
            return new HpkePublicKeyData(parameters, publicKey, ImmutableBytes.a(key.getOutputPrefix().toByteArray()), idRequirement, key);
        }
        // Computed first, so an unknown variant fails before the other checks.
        OutputPrefixType prefixType = HpkeProtoSerialization.c(parameters.d);
        // Exactly one of NO_PREFIX and a present id must hold: TINK with id 42 passes, while
        // NO_PREFIX with 42 or TINK with null throws.
        if ((parameters.d == HpkeParameters.Variant.NO_PREFIX) != (idRequirement == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        // For X-Wing HpkeUtil.c requires exactly 1216 bytes.
        if (publicKey.a.length != HpkeUtil.c(parameters.a)) {
            throw new GeneralSecurityException("Encoded public key byte length for " + parameters.a + " must be " + HpkeUtil.c(parameters.a));
        }
        return new HpkePublicKeyData(parameters, publicKey, InsetsControllerBase.e(prefixType, idRequirement), idRequirement, null);
    }

    /** The output prefix. */
    public ImmutableBytes e0() {
        return z;
    }
}
