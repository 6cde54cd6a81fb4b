package unnamed;

/** A text layout input handed to a measurer. */
public interface TextLayoutInput {
}
