package unnamed;

import java.security.Provider;

/** Tink's EngineWrapper: makes a JCE engine (Cipher, Mac, ...) for an algorithm, from a provider or the default. */
public interface CryptoEngineSource {
    Object create(String algorithm, Provider provider);
}
