package unnamed;

/** A primitive of a legacy key (Tink HybridEncrypt, as the registry makes it). */
public interface HybridEncryptPrimitive {
}
