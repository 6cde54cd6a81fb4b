package unnamed;

/** A one-argument callback. */
public interface je2 {
    void e(Object value);
}
