package unnamed;

import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters;
import java.security.GeneralSecurityException;

/** Tink's AesCtrHmacStreamingParameters (held in tink): a = key size in bytes. */
public final class q5 extends d93 {
    final AesCtrHmacStreamingParameters tink;
    public final Integer a;

    q5(AesCtrHmacStreamingParameters tink) {
        this.tink = tink;
        this.a = tink.getKeySizeBytes();
    }

    static AesCtrHmacStreamingParameters.HashType hashType(vm1 hash) throws GeneralSecurityException {
        switch (hash) {
            case SHA1: return AesCtrHmacStreamingParameters.HashType.SHA1;
            case SHA256: return AesCtrHmacStreamingParameters.HashType.SHA256;
            case SHA512: return AesCtrHmacStreamingParameters.HashType.SHA512;
            default: throw new GeneralSecurityException("Unable to parse HashType: " + hash);
        }
    }

    static vm1 hashType(AesCtrHmacStreamingParameters.HashType hash) {
        return vm1.valueOf(hash.toString());
    }
}
