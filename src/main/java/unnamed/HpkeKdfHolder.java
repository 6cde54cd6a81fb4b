package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeKdf;

/** An HPKE KDF: Tink's HpkeKdf. */
public final class HpkeKdfHolder {
    final HpkeKdf impl;

    HpkeKdfHolder(HpkeKdf impl) {
        this.impl = impl;
    }
}
