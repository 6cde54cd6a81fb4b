package unnamed;

/** String helper: the prefix followed by the number. */
public final class mb1 {
    private mb1() {
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }
}
