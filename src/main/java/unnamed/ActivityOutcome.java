/*
 * Holds, in two final fields, the result code and Intent an activity returned.
 */
package unnamed;

import android.content.Intent;

/** androidx.activity ActivityResult. */
public class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
