package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface a52 {
    cw1 d(d93 parameters) throws GeneralSecurityException;
}
