package unnamed;

/** A recompose scope: a its owner. */
public final class RecomposeScopeRef {
    public ControlledComposition a;
}
