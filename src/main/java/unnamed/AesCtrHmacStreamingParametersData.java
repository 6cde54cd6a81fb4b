/*
 * Wraps Tink's streaming parameters and exposes their key size. Converts hash types between the
 * proto enum and Tink's. Only SHA1, SHA256 and SHA512 convert from the proto side.
 */
package unnamed;

import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import java.security.GeneralSecurityException;

/** Tink's AesCtrHmacStreamingParameters (held in tink): a = key size in bytes. */
public final class AesCtrHmacStreamingParametersData extends TinkParameters {
    final AesCtrHmacStreamingParameters tink;
    public final Integer a;

    AesCtrHmacStreamingParametersData(AesCtrHmacStreamingParameters tink) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
    }

    static AesCtrHmacStreamingParameters.HashType hashType(HashTypeProto hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1: return AesCtrHmacStreamingParameters.HashType.SHA1;
            case SHA256: return AesCtrHmacStreamingParameters.HashType.SHA256;
            case SHA512: return AesCtrHmacStreamingParameters.HashType.SHA512;
            // Any other proto hash type throws, with its name in the message.
            default: throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }

    static HashTypeProto hashType(AesCtrHmacStreamingParameters.HashType hash) {
        // Maps by the text of the Tink hash type's toString(), which must match a HashTypeProto
        // constant name exactly, or valueOf throws IllegalArgumentException.
        return HashTypeProto.valueOf(hash.toString());
    }
}
