package unnamed;

import com.google.crypto.tink.mac.HmacKey;

/** Tink's HmacKey (held in tink): x = parameters, y = key bytes (an ImmutableBytes in SecretKeyBytes), A = id requirement. */
public final class HmacKeyData extends TinkKey {
    final HmacKey tink;
    public final HmacParametersData x;
    public final SecretKeyBytes y;
    public final Integer A;

    HmacKeyData(HmacKey tink, HmacParametersData x, SecretKeyBytes y) {
        this.tink = tink;
        this.x = x;
        this.y = y;
        this.A = tink.getIdRequirementOrNull();
    }
}
