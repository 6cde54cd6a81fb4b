/*
 * Holds the four HPKE parameter choices and, when the KEM has a Tink counterpart, the matching
 * Tink HpkeParameters, which keys built on it use to check themselves.
 */
package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import java.security.GeneralSecurityException;

/** Tink's HpkeParameters (tink; null for X-Wing): a = KEM, b = KDF, c = AEAD, d = variant. */
public final class HpkeParametersData extends HmacOrHpkeParameters {
    public final HpkeKemId a;
    public final HpkeKdfId b;
    public final HpkeAeadId c;
    public final HpkeParameters.Variant d;
    final HpkeParameters tink;

    HpkeParametersData(HpkeKemId a, HpkeKdfId b, HpkeAeadId c, HpkeParameters.Variant d) throws GeneralSecurityException {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        // Only the X-Wing constant g has a null tink, so only it skips Tink's builder.
        this.tink = a.tink == null ? null
                : HpkeParameters.builder().setKemId(a.tink).setKdfId(b.tink).setAeadId(c.tink).setVariant(d).build();
    }
}
