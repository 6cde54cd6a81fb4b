package unnamed;

/** Unspecified values of span attributes. */
public final class SpanDefaults {
    /** The unspecified colour. */
    public static final TextColor unspecified = new TextColor(16L);
    /** The unspecified text unit (no unit, NaN). */
    public static final long UNSPECIFIED = 0x7FC00000L;

    private SpanDefaults() {
    }
}
