package unnamed;

/** A composition that records reads (A) and invalidates scopes (s). */
public interface xe0 {
    void A(Object value);

    Object s(eq3 scope, Object instance);
}
