package unnamed;

/** How text of a paragraph is broken into lines. */
public final class TextIndentFormat {
}
