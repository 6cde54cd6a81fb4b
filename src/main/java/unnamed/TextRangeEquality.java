package unnamed;

/** Compose TextRange equality over the packed (start, end) long. */
public final class TextRangeEquality {
    private TextRangeEquality() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
