package unnamed;

/** WorkManager's Logger helpers. */
public final class on2 {
    private on2() {
    }

    public static String j(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}
