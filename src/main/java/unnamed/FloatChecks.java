package unnamed;

/** Float helpers of Compose's scrolling: a delta below half a pixel is negligible. */
public final class FloatChecks {
    private FloatChecks() {
    }

    public static boolean isNegligible(float value) {
        return Math.abs(value) < 0.5f;
    }
}
