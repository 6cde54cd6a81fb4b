package unnamed;

/** A cleanup action. */
public interface CleanupAction {
    void clean();
}
