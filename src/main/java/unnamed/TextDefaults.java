/*
 * Constants only: font size and letter spacing are packed longs with bit 32 set and the raw bits
 * of 14.0f or 0.0f in the low 32 bits.
 */
package unnamed;

/** Defaults of span attributes. */
public final class TextDefaults {
    /** Black. */
    public static final TextColor defaultColor = new TextColor(0xFF00000000000000L);
    /** 14 sp. */
    public static final long defaultFontSize = 0x100000000L | (Float.floatToRawIntBits(14.0f) & 0xffffffffL);
    /** 0 sp. */
    public static final long defaultLetterSpacing = 0x100000000L;
    /** Transparent. */
    public static final long defaultBackground = 0L;

    private TextDefaults() {
    }
}
