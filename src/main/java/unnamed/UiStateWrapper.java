package unnamed;

/**
 * clone returns cloneBuilder() rather than a copy of this object.
 */
public final class UiStateWrapper extends BaseScopeHolder implements ScopeProvider {

  @Override
  public final ScopeRef getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Object clone() {
    return cloneBuilder();
  }

  public UiStateWrapper(ScopeRef ref) {
    super(ref);
  }
}
