package unnamed;

import java.security.GeneralSecurityException;

/** Tink's key-manager registry: d is the global one; a(primitive, typeUrl) finds the manager. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry d = new KeyManagerRegistry();

    /** A key manager: b(serialized key) makes the primitive (Tink's Registry.getPrimitive). */
    public interface Manager {
        Object b(ProtoByteString serializedKey);
    }

    public Manager a(Class<?> primitive, String typeUrl) {
        return serializedKey -> {
            try {
                return com.google.crypto.tink.Registry.getPrimitive(typeUrl, serializedKey.j(), primitive);
            } catch (GeneralSecurityException e) {
                ParseErrorThrower.e("Creating the primitive failed: ", e);
                return null;
            }
        };
    }
}
