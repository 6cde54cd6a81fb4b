package unnamed;

/** A primitive of a legacy key (Tink HybridDecrypt, as the registry makes it). */
public interface HybridDecryptPrimitive {
}
