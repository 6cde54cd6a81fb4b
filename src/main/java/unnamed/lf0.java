package unnamed;

/** A cleanup action. */
public interface lf0 {
    void clean();
}
