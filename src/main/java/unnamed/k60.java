package unnamed;

import java.security.Provider;

/** Tink's PrfMac; a(key, provider) makes one over the provider's AES-CMAC. */
public final class k60 {
    final lp0 key;
    final Provider provider;

    /** The plain PrfMac over the key's own bytes. */
    public k60(lp0 key) {
        this(key, null);
    }

    private k60(lp0 key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    public static k60 a(n4 key, Provider provider) throws java.security.GeneralSecurityException {
        return new k60(key, provider);
    }
}
