package unnamed;

/** A registered cleanup; clean() runs it now (at most once). */
public interface CleanupHandle {
    void clean();
}
