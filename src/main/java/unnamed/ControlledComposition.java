package unnamed;

/** A composition that records reads (A) and invalidates scopes (s). */
public interface ControlledComposition {
    void A(Object value);

    Object s(RecomposeScopeRef scope, Object instance);
}
