/*
 * Thin wrappers over platform calls. One scopes a JobScheduler to the WorkManager namespace; the
 * other sets pending-intent background activity start mode 1 on ActivityOptions.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

public abstract class SchedulerCompat {
    public static JobScheduler forWorkManagerNamespace(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static ActivityOptions withBackgroundActivityStartAllowed(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(1);
    }
}
