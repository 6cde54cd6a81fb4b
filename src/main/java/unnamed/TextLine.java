package unnamed;

/** The resolved direction of the text at an anchor (compose's ResolvedTextDirection). */
public enum TextLine {
    Ltr,
    Rtl
}
