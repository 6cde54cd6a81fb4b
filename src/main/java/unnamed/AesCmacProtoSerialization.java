/*
 * J and L map the four AES-CMAC variants to output prefix types and back as exact inverses. Any
 * other value throws GeneralSecurityException. The class is static-only.
 */
package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;
import java.security.GeneralSecurityException;

/** AesCmacProtoSerialization's variant and output prefix type mapping; F reads a composition local. */
public final class AesCmacProtoSerialization {
    private AesCmacProtoSerialization() {
    }

    /** The value of key among values (compose's currentValueOf). */
    public static Object F(LocalsInScope values, CompositionLocalFactory key) {
        // The lookup uses the factory's real key, not the factory itself.
        return values.get(key.real);
    }

    public static OutputPrefixType J(AesCmacParameters.Variant variant) throws GeneralSecurityException {
        // For example, CRUNCHY gives f, and L(f) gives CRUNCHY back.
        if (variant == AesCmacParameters.Variant.TINK) return OutputPrefixType.c;
        if (variant == AesCmacParameters.Variant.CRUNCHY) return OutputPrefixType.f;
        if (variant == AesCmacParameters.Variant.NO_PREFIX) return OutputPrefixType.e;
        if (variant == AesCmacParameters.Variant.LEGACY) return OutputPrefixType.d;
        // A null variant also ends here, since it matches none of the identity checks.
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static AesCmacParameters.Variant L(OutputPrefixType type) throws GeneralSecurityException {
        // A null type throws NullPointerException from the switch, not GeneralSecurityException.
        switch (type) {
            case c: return AesCmacParameters.Variant.TINK;
            case f: return AesCmacParameters.Variant.CRUNCHY;
            case e: return AesCmacParameters.Variant.NO_PREFIX;
            case d: return AesCmacParameters.Variant.LEGACY;
            // Every other prefix type constant ends here.
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
