package unnamed;

/** A text measurer: g(input) measures and returns the packed size. */
public interface ro4 {
    long g(a72 input);
}
