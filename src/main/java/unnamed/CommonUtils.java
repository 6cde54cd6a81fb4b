package unnamed;

/** Small shared helpers. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Intrinsics.areEqual (a02 holds it). */
    public static boolean areEqual(Object first, Object second) {
        return a02.i(first, second);
    }
}
