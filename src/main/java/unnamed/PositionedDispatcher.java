package unnamed;

/** Compose's OnPositioned dispatch: a pending request and the dispatch itself. */
public abstract class PositionedDispatcher {
    public Object pending;

    public abstract void dispatch();
}
