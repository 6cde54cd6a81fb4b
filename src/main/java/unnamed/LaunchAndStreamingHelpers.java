/*
 * Lets untyped callers reach kotlinx's launch, and converts AES-CTR-HMAC streaming parameters
 * between Tink's parameters object and the proto params. j0 reads the segment size, derived key
 * size, HKDF hash and HMAC settings out of the Tink object. g0 feeds the same values back through
 * Tink's builder and adds the key size, which j0 does not write into the proto params.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers: I is kotlinx launch with its default-argument mask. */
public final class LaunchAndStreamingHelpers {
    private LaunchAndStreamingHelpers() {
    }

    @SuppressWarnings("rawtypes")
    public static Job I(Object scope, Object context, Object start, Object block, int mask) {
        // The casts throw ClassCastException when the arguments have other types; the bits of mask
        // select which arguments take their defaults.
        return CoroutineBuilders.launch((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, (Function2) block, mask);
    }

    /** AesCtrHmacStreamingProtoSerialization.toProtoParams. */
    public static AesCtrHmacStreamingParams j0(AesCtrHmacStreamingParametersData parameters) {
        // The HMAC tag size and hash go into a nested params message, which is built first and
        // then passed to of() with the stream-level fields.
        HmacParamsBuilder hmac = HmacParams.B();
        hmac.g(parameters.tink.getHmacTagSizeBytes());
        // The same hashType helper maps Tink's hash enum to the proto hash type here and for the
        // HKDF hash.
        hmac.f(AesCtrHmacStreamingParametersData.hashType(parameters.tink.getHmacHashType()));
        return AesCtrHmacStreamingParams.of(parameters.tink.getCiphertextSegmentSizeBytes(), parameters.tink.getDerivedKeySizeBytes(),
                AesCtrHmacStreamingParametersData.hashType(parameters.tink.getHkdfHashType()), (HmacParams) hmac.b());
    }

    /** AesCtrHmacStreamingProtoSerialization.fromProtoParams with the key size (Tink's builder checks). */
    public static AesCtrHmacStreamingParametersData g0(AesCtrHmacStreamingParams params, int keySize) throws java.security.GeneralSecurityException {
        HmacParams hmac = params.hmacParams();
        // build() applies Tink's checks and throws GeneralSecurityException when it rejects the
        // combination of values.
        return new AesCtrHmacStreamingParametersData(com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters.builder()
                .setKeySizeBytes(keySize)
                .setDerivedKeySizeBytes(params.derivedKeySize())
                .setHkdfHashType(AesCtrHmacStreamingParametersData.hashType(params.hkdfHashType()))
                .setHmacHashType(AesCtrHmacStreamingParametersData.hashType(hmac.z()))
                .setHmacTagSizeBytes(hmac.A())
                .setCiphertextSegmentSizeBytes(params.segmentSize())
                .build());
    }
}
