package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeAead;

/** An HPKE AEAD: Tink's HpkeAead. */
public final class zp1 {
    final HpkeAead impl;

    zp1(HpkeAead impl) {
        this.impl = impl;
    }
}
