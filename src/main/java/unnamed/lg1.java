package unnamed;

/** Renamed one-method listener. */
public interface lg1 {
    void d();
}
