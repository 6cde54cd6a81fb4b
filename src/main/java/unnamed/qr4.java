package unnamed;

/** Compose TextRange equality over the packed (start, end) long. */
public final class qr4 {
    private qr4() {
    }

    public static boolean b(long first, long second) {
        return first == second;
    }
}
