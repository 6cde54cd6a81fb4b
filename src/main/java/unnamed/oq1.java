package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;
import java.security.GeneralSecurityException;

/** Tink's HpkeParameters (tink; null for X-Wing): a = KEM, b = KDF, c = AEAD, d = variant. */
public final class oq1 extends vr1 {
    public final nq1 a;
    public final mq1 b;
    public final kq1 c;
    public final HpkeParameters.Variant d;
    final HpkeParameters tink;

    oq1(nq1 a, mq1 b, kq1 c, HpkeParameters.Variant d) throws GeneralSecurityException {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.tink = a.tink == null ? null
                : HpkeParameters.builder().setKemId(a.tink).setKdfId(b.tink).setAeadId(c.tink).setVariant(d).build();
    }
}
