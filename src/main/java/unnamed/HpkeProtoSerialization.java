/*
 * Converts between the HpkeParams proto and HpkeParametersData, and between output prefix types
 * and Tink variants. Parsing in b maps the prefix type to a variant, then looks each numeric field
 * up in the id constant tables; c, d and e run the same mappings backwards, so a parsed value
 * serializes to the same numbers.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import java.security.GeneralSecurityException;

/** HpkeProtoSerialization's conversions between HPKE protos and parameters/keys. */
public final class HpkeProtoSerialization {
    public static final HpkeSerializationInit a = HpkeSerializationInit.INSTANCE;

    private HpkeProtoSerialization() {
    }

    /** The public key bytes of a key of this KEM. */
    public static ImmutableBytes a(HpkeKemId kem, byte[] publicKey) {
        // The KEM argument is not used; the bytes are copied as they are.
        return ImmutableBytes.a(publicKey);
    }

    public static HpkeParametersData b(OutputPrefixType prefixType, HpkeParams params) throws GeneralSecurityException {
        HpkeParameters.Variant variant;
        switch (prefixType) {
            case c: variant = HpkeParameters.Variant.TINK; break;
            case f: variant = HpkeParameters.Variant.CRUNCHY; break;
            case e: variant = HpkeParameters.Variant.NO_PREFIX; break;
            // Only the three constants mapped above are accepted; any other prefix type fails
            // before the ids are read.
            default: throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
        HpkeKemId kem = null;
        // The KEM is matched by its proto number, not its HPKE id: kem() of 1 picks f, while 0 or
        // any number outside 1 to 5 leaves kem null.
        for (HpkeKemId value : HpkeKemId.ALL) {
            if (value.protoNumber == params.kem()) kem = value;
        }
        HpkeKdfId kdf = null;
        for (HpkeKdfId value : HpkeKdfId.ALL) {
            if (value.id == params.kdf()) kdf = value;
        }
        HpkeAeadId aead = null;
        for (HpkeAeadId value : HpkeAeadId.ALL) {
            if (value.id == params.aead()) aead = value;
        }
        // One unknown field fails the whole parse, with a single message that does not say which
        // field.
        if (kem == null || kdf == null || aead == null) {
            throw new GeneralSecurityException("Unable to parse HPKE parameters");
        }
        return new HpkeParametersData(kem, kdf, aead, variant);
    }

    public static OutputPrefixType c(HpkeParameters.Variant variant) throws GeneralSecurityException {
        if (variant == HpkeParameters.Variant.TINK) return OutputPrefixType.c;
        if (variant == HpkeParameters.Variant.CRUNCHY) return OutputPrefixType.f;
        if (variant == HpkeParameters.Variant.NO_PREFIX) return OutputPrefixType.e;
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static HpkeParams d(HpkeParametersData parameters) {
        return HpkeParams.of(parameters.a.protoNumber, parameters.b.id, parameters.c.id);
    }

    public static HpkePublicKeyProto e(HpkePublicKeyData publicKey) {
        return HpkePublicKeyProto.of(d(publicKey.x), publicKey.y.b());
    }
}
