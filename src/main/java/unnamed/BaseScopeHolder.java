package unnamed;

/** Another name for the protobuf-lite builder {@link qi1}; scope and defaultInstance are its a. */
public class BaseScopeHolder extends qi1 {
    public final ScopeRef defaultInstance;
    public final ScopeRef scope;

    public BaseScopeHolder(ScopeRef defaultInstance) {
        super(defaultInstance);
        this.defaultInstance = defaultInstance;
        this.scope = defaultInstance;
    }

    public final qi1 cloneBuilder() {
        return d_3();
    }

    public final qi1 duplicate() {
        return d_3();
    }
}
