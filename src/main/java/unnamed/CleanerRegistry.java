package unnamed;

/** Runs a cleanup action once a target object is unreachable. */
public interface CleanerRegistry {
    CleanupHandle register(Runnable action, Object target);
}
