package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's HpkePrivateKey (checked by Tink's HpkePrivateKey.create, except for X-Wing): x = public key, y = private key bytes (a px in z45). */
public final class tq1 extends lp0 {
    public final yq1 x;
    public final z45 y;

    private tq1(yq1 x, z45 y) {
        this.x = x;
        this.y = y;
    }

    public static tq1 f0(yq1 publicKey, z45 privateKey) throws GeneralSecurityException {
        if (publicKey.tink != null) {
            HpkePrivateKey.create(publicKey.tink, SecretBytes.copyFrom(((px) privateKey.b).a, InsecureSecretKeyAccess.get()));
        } else if (((px) privateKey.b).a.length != zq1.b(publicKey.x.a)) {
            throw new GeneralSecurityException("Wrong private key length for " + publicKey.x.a);
        }
        return new tq1(publicKey, privateKey);
    }

    public Integer A() {
        return x.A;
    }

    public yq1 e0() {
        return x;
    }
}
