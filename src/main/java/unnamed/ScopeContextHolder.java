package unnamed;

/** Holds a ScopeContext. */
public class ScopeContextHolder {
    public Object context;
}
