/*
 * Wraps raw key bytes as a JCA secret key spec named AES.
 */
package unnamed;

import javax.crypto.spec.SecretKeySpec;

/** Tink's AES key spec. */
public final class AesKeySpecs {
    private AesKeySpecs() {
    }

    public static SecretKeySpec b(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }
}
