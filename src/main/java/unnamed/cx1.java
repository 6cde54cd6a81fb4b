package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Static helpers: I is kotlinx launch with its default-argument mask. */
public final class cx1 {
    private cx1() {
    }

    @SuppressWarnings("rawtypes")
    public static Job I(Object scope, Object context, Object start, Object block, int mask) {
        return CoroutineBuilders.launch((CoroutineScope) scope, (CoroutineContext) context, (CoroutineStart) start, (Function2) block, mask);
    }

    /** AesCtrHmacStreamingProtoSerialization.toProtoParams. */
    public static s5 j0(q5 parameters) {
        yn1 hmac = zn1.B();
        hmac.g(parameters.tink.getHmacTagSizeBytes());
        hmac.f(q5.hashType(parameters.tink.getHmacHashType()));
        return s5.of(parameters.tink.getCiphertextSegmentSizeBytes(), parameters.tink.getDerivedKeySizeBytes(),
                q5.hashType(parameters.tink.getHkdfHashType()), (zn1) hmac.b());
    }

    /** AesCtrHmacStreamingProtoSerialization.fromProtoParams with the key size (Tink's builder checks). */
    public static q5 g0(s5 params, int keySize) throws java.security.GeneralSecurityException {
        zn1 hmac = params.hmacParams();
        return new q5(com.google.crypto.tink.streamingaead.AesCtrHmacStreamingParameters.builder()
                .setKeySizeBytes(keySize)
                .setDerivedKeySizeBytes(params.derivedKeySize())
                .setHkdfHashType(q5.hashType(params.hkdfHashType()))
                .setHmacHashType(q5.hashType(hmac.z()))
                .setHmacTagSizeBytes(hmac.A())
                .setCiphertextSegmentSizeBytes(params.segmentSize())
                .build());
    }
}
