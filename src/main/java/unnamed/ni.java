package unnamed;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacParameters;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

/**
 * Tink's AesCmacParameters.Builder and AesCmacKey.Builder in one. As the parameters builder: G = key
 * size, J = tag size, d = variant, d() builds. As the key builder: b = parameters, c = key bytes,
 * d = id requirement, b() builds. Tink's builders check the values.
 */
public final class ni {
    public Object b;
    public Object c;
    public Object d;
    private final AesCmacParameters.Builder parameters = AesCmacParameters.builder();

    public ni(byte kind, boolean unused) {
    }

    public void G(int keySizeBytes) throws GeneralSecurityException {
        parameters.setKeySizeBytes(keySizeBytes);
    }

    public void J(int tagSizeBytes) throws GeneralSecurityException {
        parameters.setTagSizeBytes(tagSizeBytes);
    }

    public s4 d() throws GeneralSecurityException {
        return new s4(parameters.setVariant((AesCmacParameters.Variant) d).build());
    }

    public n4 b() throws GeneralSecurityException {
        s4 keyParameters = (s4) b;
        z45 keyBytes = (z45) c;
        AesCmacKey key = AesCmacKey.builder()
                .setParameters(keyParameters == null ? null : keyParameters.tink)
                .setAesKeyBytes(keyBytes == null ? null : SecretBytes.copyFrom(((px) keyBytes.b).a, InsecureSecretKeyAccess.get()))
                .setIdRequirement((Integer) d)
                .build();
        return new n4(key, keyParameters, keyBytes);
    }
}
