package unnamed;

import java.security.GeneralSecurityException;

/** A key builder; kind says which key it builds. As an AES-SIV key builder it takes the fields below. */
public class KeyBuilder {
    public final byte kind;
    public SecretValue keyBytes;
    public Integer idRequirement;
    public SivParameters parameters;

    public KeyBuilder(byte kind) {
        this.kind = kind;
    }

    public KeyBuilder(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** An AES-SIV key; without an id requirement its ciphertexts carry no prefix. */
    public final SivKey build() throws GeneralSecurityException {
        if (((ByteSequence) keyBytes.value).size() != parameters.keySize) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        byte[] prefix = idRequirement == null
                ? new byte[0]
                : java.nio.ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement).array();
        return new SivKey(keyBytes, prefix);
    }
}
