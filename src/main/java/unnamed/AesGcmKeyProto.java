package unnamed;

import com.google.crypto.tink.aead.AeadConfig;
import java.security.GeneralSecurityException;

/** The AES-GCM key's protobuf form; initialize() registers Tink's AEAD key types and their serialization. */
public final class AesGcmKeyProto {
    private AesGcmKeyProto() {
    }

    public static void initialize() {
        try {
            AeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
