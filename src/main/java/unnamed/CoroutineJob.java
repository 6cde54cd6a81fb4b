package unnamed;

/** kotlinx Job: a node of the job tree. */
public interface CoroutineJob {
}
