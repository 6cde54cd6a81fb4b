package unnamed;

/** Another name for the protobuf-lite builder {@link LiteMessageBuilder}; scope and defaultInstance are its a. */
public class BaseScopeHolder extends LiteMessageBuilder {
    public final ScopeRef defaultInstance;
    public final ScopeRef scope;

    public BaseScopeHolder(ScopeRef defaultInstance) {
        super(defaultInstance);
        this.defaultInstance = defaultInstance;
        this.scope = defaultInstance;
    }

    public final LiteMessageBuilder cloneBuilder() {
        return d_3();
    }

    public final LiteMessageBuilder duplicate() {
        return d_3();
    }
}
