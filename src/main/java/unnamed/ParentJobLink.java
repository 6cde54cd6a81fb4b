package unnamed;

/** A link that knows the parent job it leads to. */
public interface ParentJobLink {
    JobSupport k();
}
