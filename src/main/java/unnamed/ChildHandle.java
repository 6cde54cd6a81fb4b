package unnamed;

/** Renamed ChildHandle: a job's link to its parent. */
public interface ChildHandle {
}
