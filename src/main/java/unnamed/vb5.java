package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Tink's X-Wing HybridEncrypt; c() says whether the provider offers X-Wing. */
public final class vb5 {
    final yq1 publicKey;

    private vb5(yq1 publicKey) {
        this.publicKey = publicKey;
    }

    public static boolean c() {
        Provider provider = lp0.Q();
        return provider != null && provider.getService("KeyFactory", "XWING") != null;
    }

    public static vb5 b(yq1 publicKey) {
        return new vb5(publicKey);
    }

    public byte[] a(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        throw new GeneralSecurityException("X-Wing HPKE is not available");
    }
}
