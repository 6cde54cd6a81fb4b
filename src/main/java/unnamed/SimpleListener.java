package unnamed;

/** A one-method listener. */
public interface SimpleListener {
    void d();
}
