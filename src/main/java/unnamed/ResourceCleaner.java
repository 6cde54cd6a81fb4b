package unnamed;

/** Releases a native resource. */
public interface ResourceCleaner {
    void release();
}
