package unnamed;

/** Compose text defaults: UNSPECIFIED is TextUnit.Unspecified (type 0, value NaN). */
public final class SpanDefaults {
    public static final long UNSPECIFIED = TextUnits.pack(0L, Float.NaN);

    private SpanDefaults() {
    }
}
