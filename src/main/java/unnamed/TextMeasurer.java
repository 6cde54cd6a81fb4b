package unnamed;

/** A text measurer: g(input) measures and returns the packed size. */
public interface TextMeasurer {
    long g(TextLayoutInput input);
}
