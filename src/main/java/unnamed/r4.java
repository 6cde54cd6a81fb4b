package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeKdf;

/** An HPKE KDF: Tink's HpkeKdf. */
public final class r4 {
    final HpkeKdf impl;

    r4(HpkeKdf impl) {
        this.impl = impl;
    }
}
