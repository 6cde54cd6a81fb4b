package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface ParametersParsingFunction {
    TinkParameters b(ProtoParametersSerialization serialization) throws GeneralSecurityException;
}
