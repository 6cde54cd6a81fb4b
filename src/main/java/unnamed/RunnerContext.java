package unnamed;

/** Holds the runner while the effect is active. */
public final class RunnerContext {
    public RunnerBinding runner;
}
