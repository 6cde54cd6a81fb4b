package unnamed;

import java.security.Provider;

/** Tink's PrfMac; a(key, provider) makes one over the provider's AES-CMAC. */
public final class k60 {
    final lp0 key;
    final Provider provider;

    public k60() {
        this(null, null);
    }

    private k60(lp0 key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    public static k60 a(n4 key, Provider provider) throws java.security.GeneralSecurityException {
        return new k60(key, provider);
    }
}
