package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface cj3 {
    gq a(lp0 key) throws GeneralSecurityException;
}
