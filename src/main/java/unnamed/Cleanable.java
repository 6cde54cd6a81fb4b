package unnamed;

/** java.lang.ref.Cleaner's cleanup action. */
public interface Cleanable {
    void clean();
}
