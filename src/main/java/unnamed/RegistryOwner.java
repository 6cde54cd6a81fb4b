package unnamed;

/** Owns a Registry. */
public class RegistryOwner {
    public Object registry;
}
