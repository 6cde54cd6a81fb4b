package unnamed;

/** Compose TextUnitType equality, as the span decoder uses it. */
public final class SpanDecoration {
    private SpanDecoration() {
    }

    public static boolean sameType(long first, long second) {
        return UnitTypes.same(first, second);
    }
}
