package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;

/**
 * Tink's X-Wing HybridDecrypt over the platform provider's HPKE. f and g are the self-test sample and
 * context info; e is an empty marker array. The provider HPKE is not reachable in this build, so a()
 * fails.
 */
public final class XWingHybridDecrypt {
    public static final byte[] e = new byte[0];
    public static final byte[] f = "X-Wing key pair check".getBytes(StandardCharsets.UTF_8);
    public static final byte[] g = new byte[0];

    final PrivateKey privateKey;
    final String hpkeName;
    final int encapsulatedKeyLength;
    final byte[] outputPrefix;

    public XWingHybridDecrypt(PrivateKey privateKey, String hpkeName, int encapsulatedKeyLength, byte[] outputPrefix) {
        this.privateKey = privateKey;
        this.hpkeName = hpkeName;
        this.encapsulatedKeyLength = encapsulatedKeyLength;
        this.outputPrefix = outputPrefix;
    }

    public byte[] a(byte[] ciphertext, byte[] contextInfo) throws GeneralSecurityException {
        throw new GeneralSecurityException("X-Wing HPKE (" + hpkeName + ") is not available");
    }
}
