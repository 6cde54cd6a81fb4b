package unnamed;

/** A handle on a Registry. */
public final class RegistryHandle {
    public final Registry registry;

    public RegistryHandle(Registry registry) {
        this.registry = registry;
    }
}
