package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface KeyParsingFunction {
    TinkKey c(ProtoKeySerialization serialization) throws GeneralSecurityException;
}
