package unnamed;

/** An int counter read by get(). */
public interface rk {
    int get();
}
