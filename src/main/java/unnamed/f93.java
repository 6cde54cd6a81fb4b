package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface f93 {
    lp0 c(gq serialization) throws GeneralSecurityException;
}
