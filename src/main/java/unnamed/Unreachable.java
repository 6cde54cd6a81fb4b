package unnamed;

/** Reached only on a branch the code never takes. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        UnsupportedOps.fail();
    }

    /** After a call typed as never returning has returned. */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
