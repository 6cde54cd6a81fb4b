/*
 * Serializes and parses the e6 key type and its i6 parameters, but every method throws
 * GeneralSecurityException. No method returns normally.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** The proto serialization of the e6 key type; no serialization of that type is held in this build. */
public final class UnsupportedKeySerializers {
    private UnsupportedKeySerializers() {
    }

    public static ProtoKeySerialization L(e6 key) throws GeneralSecurityException {
        // A null key throws NullPointerException from getClass before the security exception is
        // built.
        throw new GeneralSecurityException("No serializer for " + key.getClass().getName());
    }

    public static TinkParameters H(ProtoParametersSerialization serialization) throws GeneralSecurityException {
        // Builds the message from the serialization's own field, not from its class.
        throw new GeneralSecurityException("No parser for " + serialization.c);
    }

    public static TinkKey G(ProtoKeySerialization serialization) throws GeneralSecurityException {
        // Fails the same way as H, naming the serialization's field b.
        throw new GeneralSecurityException("No key parser for " + serialization.b);
    }

    public static ProtoParametersSerialization M(i6 parameters) throws GeneralSecurityException {
        // Like L, a null argument throws NullPointerException instead.
        throw new GeneralSecurityException("No serializer for " + parameters.getClass().getName());
    }
}
