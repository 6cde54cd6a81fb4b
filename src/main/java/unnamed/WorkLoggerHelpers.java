/*
 * Prefixes a log tag the way WorkManager's Logger does.
 */
package unnamed;

/** WorkManager's Logger helpers. */
public final class WorkLoggerHelpers {
    private WorkLoggerHelpers() {
    }

    public static String j(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
