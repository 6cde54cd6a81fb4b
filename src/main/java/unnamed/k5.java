package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.streamingaead.AesCtrHmacStreamingKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's AesCtrHmacStreamingKey (held in tink): x = parameters, y = initial key material. */
public final class k5 extends lp0 {
    final AesCtrHmacStreamingKey tink;
    public final q5 x;
    public final z45 y;

    public k5(q5 x, z45 y) throws GeneralSecurityException {
        this.tink = AesCtrHmacStreamingKey.create(x.tink, SecretBytes.copyFrom(((px) y.b).a, InsecureSecretKeyAccess.get()));
        this.x = x;
        this.y = y;
    }
}
