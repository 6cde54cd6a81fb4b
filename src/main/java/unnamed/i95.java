package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.mac.HmacKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's HmacKey.Builder: a = parameters, b = key bytes, c = id requirement; a() builds (Tink checks). */
public final class i95 {
    public xn1 a;
    public z45 b;
    public Integer c;

    public i95(int unused) {
    }

    public sn1 a() throws GeneralSecurityException {
        HmacKey key = HmacKey.builder()
                .setParameters(a == null ? null : a.tink)
                .setKeyBytes(b == null ? null : SecretBytes.copyFrom(((px) b.b).a, InsecureSecretKeyAccess.get()))
                .setIdRequirement(c)
                .build();
        return new sn1(key, a, b);
    }
}
