package unnamed;

/** A provider of one instance (javax.inject Provider shape). */
public interface InstanceSupplier {
    Object get();
}
