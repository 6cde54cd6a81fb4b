package unnamed;

import java.security.Provider;

/** Tink's PrfMac; a(key, provider) makes one over the provider's AES-CMAC. */
public final class PrfMac {
    final TinkKey key;
    final Provider provider;

    /** The plain PrfMac over the key's own bytes. */
    public PrfMac(TinkKey key) {
        this(key, null);
    }

    private PrfMac(TinkKey key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    public static PrfMac a(AesCmacKeyData key, Provider provider) throws java.security.GeneralSecurityException {
        return new PrfMac(key, provider);
    }
}
