package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface y42 {
    Object g(lp0 key) throws GeneralSecurityException;
}
