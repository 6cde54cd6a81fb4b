package unnamed;

/** A registry handed out through RegistryHandle. */
public class Registry {
}
