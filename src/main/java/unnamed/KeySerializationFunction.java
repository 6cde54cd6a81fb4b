package unnamed;

import java.security.GeneralSecurityException;

/** One of Tink's serialization / primitive-constructor callbacks. */
public interface KeySerializationFunction {
    ProtoKeySerialization a(TinkKey key) throws GeneralSecurityException;
}
