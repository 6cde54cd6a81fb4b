package unnamed;

import com.google.crypto.tink.hybrid.HpkeParameters;

/** Tink's HpkeParameters: a = KEM, b = KDF, c = AEAD, d = variant. */
public final class oq1 extends vr1 {
    public final nq1 a;
    public final mq1 b;
    public final kq1 c;
    public final HpkeParameters.Variant d;

    oq1(nq1 a, mq1 b, kq1 c, HpkeParameters.Variant d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
