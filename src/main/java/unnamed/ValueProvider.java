package unnamed;

/** A provider of one value (javax.inject Provider shape). */
public interface ValueProvider {
    Object get();
}
