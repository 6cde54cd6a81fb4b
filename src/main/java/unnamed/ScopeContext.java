package unnamed;

/** A scope's context object. */
public interface ScopeContext {
}
