package unnamed;

import com.google.crypto.tink.mac.AesCmacKey;

/** Tink's AesCmacKey (held in tink): x = parameters, y = key bytes (an ImmutableBytes in SecretKeyBytes), A = id requirement. */
public final class AesCmacKeyData extends TinkKey {
    final AesCmacKey tink;
    public final AesCmacParametersData x;
    public final SecretKeyBytes y;
    public final Integer A;

    AesCmacKeyData(AesCmacKey tink, AesCmacParametersData x, SecretKeyBytes y) {
        this.tink = tink;
        this.x = x;
        this.y = y;
        this.A = tink.getIdRequirementOrNull();
    }
}
