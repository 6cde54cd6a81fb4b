package unnamed;

/** kotlinx ChildHandle: a job's link to its parent. */
public interface ChildHandle {
}
