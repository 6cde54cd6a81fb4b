/*
 * Wraps Tink's streaming key, built from a parameters wrapper and raw key bytes, and keeps both
 * wrappers beside it.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's AesCtrHmacStreamingKey (held in tink): x = parameters, y = initial key material. */
public final class AesCtrHmacStreamingKeyData extends TinkKey {
    final AesCtrHmacStreamingKey tink;
    public final AesCtrHmacStreamingParametersData x;
    public final SecretKeyBytes y;

    public AesCtrHmacStreamingKeyData(AesCtrHmacStreamingParametersData x, SecretKeyBytes y) throws GeneralSecurityException {
        // The bytes are copied into SecretBytes before Tink builds the key. If create throws, no
        // object is made.
        this.tink = AesCtrHmacStreamingKey.create(x.tink, SecretBytes.copyFrom(((ImmutableBytes) y.b).a, InsecureSecretKeyAccess.get()));
        this.x = x;
        this.y = y;
    }
}
