package unnamed;

import android.app.ActivityOptions;

/** ActivityOptions for a pending-intent send from API 34: background activity starts allowed. */
public final class ActivityOptionsApi34 {
    private ActivityOptionsApi34() {
    }

    public static ActivityOptions b(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
