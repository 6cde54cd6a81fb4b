package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeKem;

/** An HPKE KEM: Tink's HpkeKem. */
public final class fq1 {
    final HpkeKem impl;

    fq1(HpkeKem impl) {
        this.impl = impl;
    }
}
