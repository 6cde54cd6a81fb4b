package unnamed;

/** Where a runner gets its work. */
public interface RunnerSource {
}
