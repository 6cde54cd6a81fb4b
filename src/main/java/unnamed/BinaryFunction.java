package unnamed;

/** Second name of {@link vh1}. */
public interface BinaryFunction extends vh1 {
}
