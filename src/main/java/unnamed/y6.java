package unnamed;

import javax.crypto.spec.SecretKeySpec;

/** Tink's AES key spec. */
public final class y6 {
    private y6() {
    }

    public static SecretKeySpec b(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }
}
