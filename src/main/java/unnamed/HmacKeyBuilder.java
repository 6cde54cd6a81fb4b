/*
 * Collects HMAC parameters, key bytes and an optional id requirement, then builds a Tink HmacKey
 * and wraps it together with the same parameters and key-byte objects.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's HmacKey.Builder: a = parameters, b = key bytes, c = id requirement; a() builds (Tink checks). */
public final class HmacKeyBuilder {
    public HmacParametersData a;
    public SecretKeyBytes b;
    public Integer c;

    public HmacKeyBuilder(int unused) {
    }

    public HmacKeyData a() throws GeneralSecurityException {
        // Fields that were never set reach Tink's builder as null; the key bytes are copied out of
        // the ImmutableBytes that b holds.
        HmacKey key = HmacKey.builder()
                .setParameters(a == null ? null : a.tink)
                .setKeyBytes(b == null ? null : SecretBytes.copyFrom(((ImmutableBytes) b.b).a, InsecureSecretKeyAccess.get()))
                .setIdRequirement(c)
                .build();
        return new HmacKeyData(key, a, b);
    }
}
