package unnamed;

/** Compose text defaults: UNSPECIFIED is TextUnit.Unspecified (type 0, value NaN); unspecified is Color.Unspecified. */
public final class SpanDefaults {
    public static final long UNSPECIFIED = TextUnits.pack(0L, Float.NaN);

    /** The unspecified colour. */
    public static final TextColor unspecified = new TextColor(16L);

    private SpanDefaults() {
    }
}
