package unnamed;

/** Renamed Job: a node of the job tree. */
public interface CoroutineJob {
}
