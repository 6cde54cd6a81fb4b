package unnamed;

/** String helper: the prefix followed by the number. */
public final class PrefixNumberHelper {
    private PrefixNumberHelper() {
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }
}
