package unnamed;

/** kotlinx's Incomplete: the state of a continuation not resumed yet. */
public final class IncompleteState {
    public static final IncompleteState ACTIVE = new IncompleteState();

    private IncompleteState() {
    }
}
