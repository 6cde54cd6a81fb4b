package unnamed;

/** The AES-GCM key type, named in the AES-GCM registration records. */
public abstract class AesGcmKeyData {
}
