package unnamed;

/** Renamed one-method listener. */
public interface SimpleListener {
    void d();
}
