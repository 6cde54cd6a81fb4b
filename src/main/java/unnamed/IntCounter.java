package unnamed;

/** An int counter read by get(). */
public interface IntCounter {
    int get();
}
