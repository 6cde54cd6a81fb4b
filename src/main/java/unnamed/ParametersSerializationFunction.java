package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface ParametersSerializationFunction {
    ProtoParametersSerialization d(TinkParameters parameters) throws GeneralSecurityException;
}
