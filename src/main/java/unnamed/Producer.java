package unnamed;

/** Makes a value on demand. */
public interface Producer {
    Object produce();
}
