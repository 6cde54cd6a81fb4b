package unnamed;

import com.google.crypto.tink.mac.AesCmacParameters;
import java.security.GeneralSecurityException;

/**
 * Tink's AesCmacParameters.Builder and AesCmacKey.Builder in one. As the parameters builder: G = key
 * size, J = tag size, d = variant, d() builds. As the key builder: b = parameters, c = key bytes,
 * d = id requirement, b() builds.
 */
public final class ni {
    public Object b;
    public Object c;
    public Object d;
    private Integer keySize;
    private Integer tagSize;

    public ni(byte kind, boolean unused) {
    }

    public void G(int keySizeBytes) throws GeneralSecurityException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySizeBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
        keySize = keySizeBytes;
    }

    public void J(int tagSizeBytes) throws GeneralSecurityException {
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new GeneralSecurityException("Invalid tag size for AesCmacParameters: " + tagSizeBytes);
        }
        tagSize = tagSizeBytes;
    }

    public s4 d() throws GeneralSecurityException {
        if (keySize == null || tagSize == null || d == null) {
            throw new GeneralSecurityException("Key size, tag size and variant must be set");
        }
        return new s4(keySize, tagSize, (AesCmacParameters.Variant) d);
    }

    public n4 b() throws GeneralSecurityException {
        s4 parameters = (s4) b;
        z45 keyBytes = (z45) c;
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and/or key material");
        }
        if (parameters.a != ((px) keyBytes.b).a.length) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        Integer id = (Integer) d;
        if ((parameters.c == AesCmacParameters.Variant.NO_PREFIX) != (id == null)) {
            throw new GeneralSecurityException("Id requirement does not match the variant");
        }
        return new n4(parameters, keyBytes, id);
    }
}
