package unnamed;

/** Tink's AEAD primitive. */
public interface AeadPrimitive extends com.google.crypto.tink.Aead {
}
