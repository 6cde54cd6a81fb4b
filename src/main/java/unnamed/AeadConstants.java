/*
 * Builds, once at class load, a shared set of static objects for an AES-GCM AEAD key type. These
 * are a primitive factory that ties the key data class to the AEAD primitive, a descriptor for
 * symmetric key material, a key creator, a key builder and a version number.
 */
package unnamed;

/**
 * Constants for AES-GCM.
 */
public abstract class AeadConstants {

    public static final PrimitiveFactory keyManagerRegistry;

    public static final KeyManagerDescriptor aesGcmKeyTemplate;

    public static final KeyCreator keyFormatRegistry;

    public static final KeyBuilder serializer;

    public static final int version;

    static {
        Class<AesGcmKeyData> keyClass = AesGcmKeyData.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        PrimitiveCreator creator = new PrimitiveCreator((byte) 5);
        keyManagerRegistry = new PrimitiveFactory(keyClass, primitiveClass, creator);
        // Runs the proto class's initializer after the factory is built and before the descriptor
        // is built.
        AesGcmKeyProto.initialize();
        aesGcmKeyTemplate = new KeyManagerDescriptor("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        keyFormatRegistry = new KeyCreator();
        serializer = new KeyBuilder((byte) 12);
        version = 2;
    }
}
