/*
 * Writes LiveKit's leveled messages to android.util.Log and wraps WorkManager's logger for debug
 * and warning output.
 */
package unnamed;

import android.util.Log;
import java.util.Objects;

/** Logging: leveled messages to android.util.Log, and WorkManager's logger through get(). */
public final class Logger {
    private final androidx.work.Logger work;

    private Logger(androidx.work.Logger work) {
        this.work = work;
    }

    public static Logger get() {
        return new Logger(androidx.work.Logger.get());
    }

    public void debug(String tag, String message) {
        work.debug(tag, message);
    }

    public void warning(String tag, String message) {
        work.warning(tag, message);
    }

    public static void log(LogLevel level, Throwable error, String message) {
        if (level == LogLevel.OFF) {
            return;
        }
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        // The priority is Log.VERBOSE plus the level's ordinal, so LogLevel's order must follow
        // Android's priorities from VERBOSE upward; ordinal 2, for example, gives priority 4,
        // INFO.
        Log.println(Log.VERBOSE + level.ordinal(), "LiveKit", text);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }
}
