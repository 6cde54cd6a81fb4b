/*
 * Pairs an HPKE public key with its private key bytes, built only through f0, which validates the
 * pair before wrapping it.
 */
package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/** Tink's HpkePrivateKey (checked by Tink's HpkePrivateKey.create, except for X-Wing): x = public key, y = private key bytes (an ImmutableBytes in SecretKeyBytes). */
public final class HpkePrivateKeyData extends TinkKey {
    public final HpkePublicKeyData x;
    public final SecretKeyBytes y;

    private HpkePrivateKeyData(HpkePublicKeyData x, SecretKeyBytes y) {
        this.x = x;
        this.y = y;
    }

    public static HpkePrivateKeyData f0(HpkePublicKeyData publicKey, SecretKeyBytes privateKey) throws GeneralSecurityException {
        // With a Tink public key, Tink's HpkePrivateKey.create does the checking and its result is
        // discarded, so a mismatch shows only as its exception. Without one, only the length is
        // checked: for X-Wing HpkeUtil.b gives 32, so any 32-byte key passes.
        if (publicKey.tink != null) {
            HpkePrivateKey.create(publicKey.tink, SecretBytes.copyFrom(((ImmutableBytes) privateKey.b).a, InsecureSecretKeyAccess.get()));
        } else if (((ImmutableBytes) privateKey.b).a.length != HpkeUtil.b(publicKey.x.a)) {
            throw new GeneralSecurityException("Wrong private key length for " + publicKey.x.a);
        }
        return new HpkePrivateKeyData(publicKey, privateKey);
    }

    public Integer A() {
        return x.A;
    }

    public HpkePublicKeyData e0() {
        return x;
    }
}
