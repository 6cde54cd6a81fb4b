/*
 * Converts HMAC settings between their proto and parameters forms, matching hash types by constant
 * name and matching variants to output prefix types. Each pair of methods is the inverse of the
 * other, so a value sent one way and back comes out unchanged. For example, Variant.CRUNCHY
 * becomes OutputPrefixType.f and then CRUNCHY again.
 */
package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** HmacProtoSerialization's mappings: a = hash types (b: proto to parameters, c: back); a()/b() = variant and prefix type. */
public final class HmacProtoSerialization {
    public static final HashTypes a = new HashTypes();

    private HmacProtoSerialization() {
    }

    /** The proto HashType (HashTypeProto) and parameters HashType (HmacHashType) mapping. */
    public static final class HashTypes {
        public Object b(Object protoHash) throws GeneralSecurityException {
            HashTypeProto hash = (HashTypeProto) protoHash;
            // UNKNOWN_HASH has no counterpart in the parameters form, so it is rejected before
            // valueOf is reached.
            if (hash == HashTypeProto.UNKNOWN_HASH) {
                throw new GeneralSecurityException("Unable to convert proto enum: " + hash);
            }
            // This depends on both enums using identical constant names; for example, SHA384 maps
            // to SHA384.
            return HmacHashType.valueOf(hash.name());
        }

        public Object c(Object hash) throws GeneralSecurityException {
            // Every HmacHashType name also exists in HashTypeProto, so this direction never
            // produces UNKNOWN_HASH.
            return HashTypeProto.valueOf(((HmacHashType) hash).name());
        }
    }

    public static OutputPrefixType a(HmacParameters.Variant variant) throws GeneralSecurityException {
        if (variant == HmacParameters.Variant.TINK) return OutputPrefixType.c;
        if (variant == HmacParameters.Variant.CRUNCHY) return OutputPrefixType.f;
        if (variant == HmacParameters.Variant.NO_PREFIX) return OutputPrefixType.e;
        if (variant == HmacParameters.Variant.LEGACY) return OutputPrefixType.d;
        // Any variant other than the four handled above, null included, reaches this throw.
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static HmacParameters.Variant b(OutputPrefixType type) throws GeneralSecurityException {
        switch (type) {
            case c: return HmacParameters.Variant.TINK;
            case f: return HmacParameters.Variant.CRUNCHY;
            case e: return HmacParameters.Variant.NO_PREFIX;
            case d: return HmacParameters.Variant.LEGACY;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
