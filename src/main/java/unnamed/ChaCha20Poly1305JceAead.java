/*
 * Holds a key, output prefix and JCE provider for ChaCha20-Poly1305, with static helpers that test
 * support and fetch a JCE cipher.
 */
package unnamed;

import com.google.crypto.tink.aead.internal.ChaCha20Poly1305Jce;
import java.security.GeneralSecurityException;
import java.security.Provider;
import javax.crypto.Cipher;

/** Tink's ChaCha20Poly1305Jce: b() = isSupported, a() = the JCE cipher; made from key, output prefix and provider. */
public final class ChaCha20Poly1305JceAead {
    final byte[] key;
    final byte[] outputPrefix;
    final Provider provider;

    public ChaCha20Poly1305JceAead(byte[] key, byte[] outputPrefix, Provider provider) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.provider = provider;
    }

    public static boolean b() {
        return ChaCha20Poly1305Jce.isSupported();
    }

    public static Cipher a() {
        try {
            // The cipher is looked up by name among the installed providers; the stored provider
            // plays no part here.
            return Cipher.getInstance("ChaCha20-Poly1305");
        } catch (GeneralSecurityException e) {
            // If that call returns, a() returns null.
            SecurityErrorThrower.p("ChaCha20Poly1305 not supported");
            return null;
        }
    }
}
