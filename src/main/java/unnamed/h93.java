package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface h93 {
    d93 b(cw1 serialization) throws GeneralSecurityException;
}
