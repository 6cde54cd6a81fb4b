package unnamed;

import com.google.crypto.tink.mac.HmacParameters;
import java.security.GeneralSecurityException;

/** HmacProtoSerialization's mappings: a = hash types (b: proto to parameters, c: back); a()/b() = variant and prefix type. */
public final class ao1 {
    public static final HashTypes a = new HashTypes();

    private ao1() {
    }

    /** The proto HashType (vm1) and parameters HashType (wn1) mapping. */
    public static final class HashTypes {
        public Object b(Object protoHash) throws GeneralSecurityException {
            vm1 hash = (vm1) protoHash;
            if (hash == vm1.UNKNOWN_HASH) {
                throw new GeneralSecurityException("Unable to convert proto enum: " + hash);
            }
            return wn1.valueOf(hash.name());
        }

        public Object c(Object hash) throws GeneralSecurityException {
            return vm1.valueOf(((wn1) hash).name());
        }
    }

    public static xk3 a(HmacParameters.Variant variant) throws GeneralSecurityException {
        if (variant == HmacParameters.Variant.TINK) return xk3.c;
        if (variant == HmacParameters.Variant.CRUNCHY) return xk3.f;
        if (variant == HmacParameters.Variant.NO_PREFIX) return xk3.e;
        if (variant == HmacParameters.Variant.LEGACY) return xk3.d;
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static HmacParameters.Variant b(xk3 type) throws GeneralSecurityException {
        switch (type) {
            case c: return HmacParameters.Variant.TINK;
            case f: return HmacParameters.Variant.CRUNCHY;
            case e: return HmacParameters.Variant.NO_PREFIX;
            case d: return HmacParameters.Variant.LEGACY;
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }
}
