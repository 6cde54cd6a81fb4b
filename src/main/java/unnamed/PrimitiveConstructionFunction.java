package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface PrimitiveConstructionFunction {
    Object g(TinkKey key) throws GeneralSecurityException;
}
