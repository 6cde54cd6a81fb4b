package unnamed;

/** A text style: its span and paragraph parts and platform options. */
public final class TextStyleHolder {
    /** A style that sets nothing. */
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(SpanStyle.UNSET, ParagraphStyle.UNSET, null);

    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;
    public final PlatformTextStyle platformStyle;

    public TextStyleHolder(SpanStyle spanStyle, ParagraphStyle paragraphStyle, PlatformTextStyle platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }

    /** This style with what other sets taking precedence; a null or identical other gives this style. */
    public TextStyleHolder merge(TextStyleHolder other) {
        if (other == null || other == this || other == DEFAULT) {
            return this;
        }
        return new TextStyleHolder(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle),
                other.platformStyle != null ? other.platformStyle : platformStyle);
    }
}
