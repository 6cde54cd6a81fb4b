package unnamed;

/** The direction a paragraph is laid out in. */
public final class TextDirection {
}
