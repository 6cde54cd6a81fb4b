package unnamed;

/** Looks up a service by its class; null when not offered. */
public interface ServiceLookup {
    Object d(Class type);
}
