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
public final class AesCmacBuilder {
    public Object b;
    public Object c;
    public Object d;
    private final AesCmacParameters.Builder parameters = AesCmacParameters.builder();

    public AesCmacBuilder(byte kind, boolean unused) {
    }

    public void G(int keySizeBytes) throws GeneralSecurityException {
        parameters.setKeySizeBytes(keySizeBytes);
    }

    public void J(int tagSizeBytes) throws GeneralSecurityException {
        parameters.setTagSizeBytes(tagSizeBytes);
    }

    public AesCmacParametersData d() throws GeneralSecurityException {
        return new AesCmacParametersData(parameters.setVariant((AesCmacParameters.Variant) d).build());
    }

    public AesCmacKeyData b() throws GeneralSecurityException {
        AesCmacParametersData keyParameters = (AesCmacParametersData) b;
        SecretKeyBytes keyBytes = (SecretKeyBytes) c;
        AesCmacKey key = AesCmacKey.builder()
                .setParameters(keyParameters == null ? null : keyParameters.tink)
                .setAesKeyBytes(keyBytes == null ? null : SecretBytes.copyFrom(((ImmutableBytes) keyBytes.b).a, InsecureSecretKeyAccess.get()))
                .setIdRequirement((Integer) d)
                .build();
        return new AesCmacKeyData(key, keyParameters, keyBytes);
    }
}
