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
        hmac.g(parameters.hmacTagSize);
        hmac.f(parameters.hmacHashType);
        return s5.of(parameters.segmentSize, parameters.derivedKeySize, parameters.hkdfHashType, (zn1) hmac.b());
    }

    /** AesCtrHmacStreamingProtoSerialization.fromProtoParams with the key size. */
    public static q5 g0(s5 params, int keySize) throws java.security.GeneralSecurityException {
        if (keySize < 16 || keySize < params.derivedKeySize()) {
            throw new java.security.GeneralSecurityException("Invalid key size " + keySize);
        }
        zn1 hmac = params.hmacParams();
        return new q5(keySize, params.derivedKeySize(), params.hkdfHashType(), hmac.z(), hmac.A(), params.segmentSize());
    }
}
