package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeKem;

/** An HPKE KEM: Tink's HpkeKem. */
public final class HpkeKemHolder {
    final HpkeKem impl;

    HpkeKemHolder(HpkeKem impl) {
        this.impl = impl;
    }
}
