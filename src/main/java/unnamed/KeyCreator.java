package unnamed;

/** Creates new keys for the AES-GCM registration (Tink's key creation registry entry). */
public final class KeyCreator {
}
