package unnamed;

/** kotlinx ChildHandleNode: the link from a child job to its parent job. */
public final class ChildHandleNode implements ChildHandle, ParentJobLink {
    private final JobSupport parent;

    public ChildHandleNode(JobSupport parent) {
        this.parent = parent;
    }

    @Override
    public JobSupport k() {
        return parent;
    }
}
