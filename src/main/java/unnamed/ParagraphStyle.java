/*
 * Immutable paragraph attributes that merge layers field by field into a new style, leaving both
 * inputs unchanged.
 */
package unnamed;

/** The paragraph-level style of text; int attributes are unset at 0. */
public final class ParagraphStyle {
    /**
     * Every int attribute is 0 here, so merging UNSET onto a style keeps all of that style's int
     * attributes.
     */
    public static final ParagraphStyle UNSET = new ParagraphStyle(0, 0, SpanDefaults.UNSPECIFIED, null, null, null, 0, 0, null);

    public final int textAlign;
    public final int textDirection;
    public final long textIndent;
    public final TextAlignment alignment;
    public final TextDirection direction;
    public final TextIndentFormat indentFormat;
    public final int hyphens;
    public final int breakStrategy;
    public final LineHeightStyle lineHeightStyle;

    public ParagraphStyle(int textAlign, int textDirection, long textIndent, TextAlignment alignment, TextDirection direction,
            TextIndentFormat indentFormat, int hyphens, int breakStrategy, LineHeightStyle lineHeightStyle) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.textIndent = textIndent;
        this.alignment = alignment;
        this.direction = direction;
        this.indentFormat = indentFormat;
        this.hyphens = hyphens;
        this.breakStrategy = breakStrategy;
        this.lineHeightStyle = lineHeightStyle;
    }

    /** This style with every attribute that other sets replaced by other's. */
    public ParagraphStyle merge(ParagraphStyle other) {
        // A null other returns this same instance rather than a copy.
        if (other == null) {
            return this;
        }
        // An int attribute falls back to this style's when other's is 0: this.hyphens 2 with
        // other.hyphens 0 gives 2, and with other.hyphens 1 gives 1; the indent comes from other
        // only when SpanStyle.unitSet accepts it, and object attributes pass through SpanStyle.or
        // with other's first.
        return new ParagraphStyle(
                other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                SpanStyle.unitSet(other.textIndent) ? other.textIndent : textIndent,
                SpanStyle.or(other.alignment, alignment),
                SpanStyle.or(other.direction, direction),
                SpanStyle.or(other.indentFormat, indentFormat),
                other.hyphens != 0 ? other.hyphens : hyphens,
                other.breakStrategy != 0 ? other.breakStrategy : breakStrategy,
                SpanStyle.or(other.lineHeightStyle, lineHeightStyle));
    }
}
