package unnamed;

/**
 * A builder that can name its message's default instance (MessageLiteOrBuilder). The builders give
 * it under one of two names; each name answers with the other.
 */
public interface ScopeProvider {
    default ScopeRef getDefaultInstance() {
        return getScope();
    }

    default ScopeRef getScope() {
        return getDefaultInstance();
    }
}
