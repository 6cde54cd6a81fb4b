/*
 * Checks whether the security provider supports X-Wing and wraps an HPKE public key. Encryption
 * always throws.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Tink's X-Wing HybridEncrypt; c() says whether the provider offers X-Wing. */
public final class XWingHybridEncrypt {
    final HpkePublicKeyData publicKey;

    private XWingHybridEncrypt(HpkePublicKeyData publicKey) {
        this.publicKey = publicKey;
    }

    public static boolean c() {
        // When TinkKey.Q() returns null, the result is false without any service lookup.
        Provider provider = TinkKey.Q();
        // True only when the provider registers a KeyFactory for the algorithm XWING.
        return provider != null && provider.getService("KeyFactory", "XWING") != null;
    }

    public static XWingHybridEncrypt b(HpkePublicKeyData publicKey) {
        // Wraps the key without checking it or calling c().
        return new XWingHybridEncrypt(publicKey);
    }

    public byte[] a(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
        // Throws for every input, whatever c() reports.
        throw new GeneralSecurityException("X-Wing HPKE is not available");
    }
}
