/*
 * Immutable text span style whose seventeen attributes are all assigned in the private
 * constructor. Two public forms reach it: a sixteen-argument form without font synthesis, and a
 * clip-data form. merge layers one style over another field by field, each field using its own
 * test for unset, and UNSET supplies the all-unset base.
 */
package unnamed;

/**
 * The character-level style of text. Packed units (font size, letter spacing) are unset while
 * their unit bits (0xff00000000) are zero; a background of 16 is unspecified.
 */
public final class SpanStyle {
    /**
     * Every attribute is unset here: unspecified colour, unspecified packed units, background 16
     * and nulls. Merging a style onto UNSET therefore keeps only that style's set attributes.
     */
    public static final SpanStyle UNSET = new SpanStyle(SpanDefaults.unspecified, SpanDefaults.UNSPECIFIED, null, null, null, null,
            null, SpanDefaults.UNSPECIFIED, null, null, null, 16L, null, null, null, null);

    public final TextColor color;
    public final long fontSize;
    public final TextDecoration textDecoration;
    public final FontWeightValue fontWeight;
    public final FontStyleValue fontStyle;
    public final FontFamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacingSize;
    public final TextSizeValue baselineShift;
    public final TextLetterSpacing letterSpacing;
    public final TextShadow shadow;
    public final long background;
    public final TextBaseline baseline;
    public final TextIndent textIndent;
    public final LocaleList localeList;
    public final ShapeValue shape;
    public final FontSynthesis fontSynthesis;

    public SpanStyle(TextColor color, long fontSize, TextDecoration textDecoration, FontWeightValue fontWeight, FontStyleValue fontStyle,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacingSize, TextSizeValue baselineShift,
            TextLetterSpacing letterSpacing, TextShadow shadow, long background, TextBaseline baseline, TextIndent textIndent,
            LocaleList localeList, ShapeValue shape) {
        // Forwards with fontSynthesis null, the one attribute this form cannot take.
        this(color, fontSize, textDecoration, fontWeight, fontStyle, null, fontFamily, fontFeatureSettings, letterSpacingSize,
                baselineShift, letterSpacing, shadow, background, baseline, textIndent, localeList, shape);
    }

    /** A style decoded from clip data; defaults marks the attributes left unset (unused here). */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis,
            FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift,
            TextGeometricTransform geometricTransform, LocaleList localeList, long background, TextDecoration textDecoration,
            Shadow shadow, int defaults) {
        // Wraps the raw colour in TextColor and places geometricTransform in the letterSpacing
        // slot and shadow in the shadow slot; baseline, textIndent and shape are left null.
        this(new TextColor(color), fontSize, textDecoration, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
                letterSpacing, baselineShift, geometricTransform, shadow, background, null, null, localeList, null);
    }

    private SpanStyle(TextColor color, long fontSize, TextDecoration textDecoration, FontWeightValue fontWeight, FontStyleValue fontStyle,
            FontSynthesis fontSynthesis, FontFamilyValue fontFamily, String fontFeatureSettings, long letterSpacingSize,
            TextSizeValue baselineShift, TextLetterSpacing letterSpacing, TextShadow shadow, long background, TextBaseline baseline,
            TextIndent textIndent, LocaleList localeList, ShapeValue shape) {
        this.color = color;
        this.fontSize = fontSize;
        this.textDecoration = textDecoration;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacingSize = letterSpacingSize;
        this.baselineShift = baselineShift;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
        this.background = background;
        this.baseline = baseline;
        this.textIndent = textIndent;
        this.localeList = localeList;
        this.shape = shape;
    }

    /** This style with every attribute that other sets replaced by other's. */
    public SpanStyle merge(SpanStyle other) {
        // A null other changes nothing, and this same instance is returned rather than a copy.
        if (other == null) {
            return this;
        }
        // Each attribute comes from other when other sets it, otherwise from this. Colour counts
        // as set when it is not equal to the unspecified colour, packed units when unitSet holds,
        // background when it differs from 16, and the rest when they are non-null. For example,
        // merging a style with its fontSize unset onto one with a set size keeps the first style's
        // size.
        return new SpanStyle(
                other.color.equals(SpanDefaults.unspecified) ? color : other.color,
                unitSet(other.fontSize) ? other.fontSize : fontSize,
                or(other.textDecoration, textDecoration),
                or(other.fontWeight, fontWeight),
                or(other.fontStyle, fontStyle),
                or(other.fontSynthesis, fontSynthesis),
                or(other.fontFamily, fontFamily),
                or(other.fontFeatureSettings, fontFeatureSettings),
                unitSet(other.letterSpacingSize) ? other.letterSpacingSize : letterSpacingSize,
                or(other.baselineShift, baselineShift),
                or(other.letterSpacing, letterSpacing),
                or(other.shadow, shadow),
                other.background != 16L ? other.background : background,
                or(other.baseline, baseline),
                or(other.textIndent, textIndent),
                or(other.localeList, localeList),
                or(other.shape, shape));
    }

    /**
     * Only bits 32 to 39 are tested. A value of 0x100000000 counts as set, any value below 2^32
     * counts as unset, and a value with only bit 40 set also counts as unset.
     */
    static boolean unitSet(long packed) {
        return (packed & 0xff00000000L) != 0L;
    }

    /**
     * Used by merge for every object attribute, so a non-null value always wins, even when it
     * equals the default.
     */
    static <T> T or(T value, T fallback) {
        return value != null ? value : fallback;
    }
}
