/*
 * Holder that exposes its inherited scope reference and implements clone by calling the inherited
 * duplicate method.
 */
package unnamed;

public final class ScopedCopy extends BaseScopeHolder implements ScopeProvider {

    public ScopedCopy(ScopeRef scopeRef) {
        super(scopeRef);
    }

    @Override
    public final ScopeRef getScope() {
        return this.scope;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
