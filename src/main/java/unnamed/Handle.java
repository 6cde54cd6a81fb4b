package unnamed;

/** A releasable handle. */
public interface Handle {
    void release();
}
