package unnamed;

import com.google.crypto.tink.hybrid.internal.HpkeAead;

/** An HPKE AEAD: Tink's HpkeAead. */
public final class HpkeAeadHolder {
    final HpkeAead impl;

    HpkeAeadHolder(HpkeAead impl) {
        this.impl = impl;
    }
}
