package unnamed;

/** Looks up a service by its class; null when not offered. */
public interface ez4 {
    Object d(Class type);
}
