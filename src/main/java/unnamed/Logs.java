package unnamed;

/** LiveKit's leveled log call (LKLog). */
public final class Logs {
    private Logs() {
    }

    public static void log(LogLevel level, Throwable error, String message) {
        Logger.log(level, error, message);
    }
}
