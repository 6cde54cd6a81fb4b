package unnamed;

/** A one-argument callback. */
public interface OneArgCallback {
    void e(Object value);
}
