/*
 * Abstract pending Status result tied to a GoogleApiClient, whose failure result is simply the
 * failing status.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/** A sign-in API call's pending Status (sign-out, revoke access). */
public abstract class SignInStatusResult extends BasePendingResult<Status> {
    protected SignInStatusResult(GoogleApiClient client) {
        super(client);
    }

    /**
     * Status is itself the result type, so a failure needs no wrapping and the given status is
     * returned as is.
     */
    @Override
    protected Status createFailedResult(Status status) {
        return status;
    }
}
