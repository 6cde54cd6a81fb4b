package unnamed;

/** Renamed ChildHandleNode: the link from a child job to its parent job. */
public final class f60 implements e60, k12 {
    private final w12 parent;

    public f60(w12 parent) {
        this.parent = parent;
    }

    @Override
    public w12 k() {
        return parent;
    }
}
