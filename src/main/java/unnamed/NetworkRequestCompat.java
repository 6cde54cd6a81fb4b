/*
 * Wraps a NetworkRequest, possibly null, so that it is compared, hashed and printed through the
 * wrapped request's own value.
 */
package unnamed;

import android.net.NetworkRequest;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestCompat {
    /**
     * The log tag is built once through WorkLoggerHelpers.j.
     */
    public static final String TAG = WorkLoggerHelpers.j("NetworkRequestCompat");
    public final NetworkRequest request;

    public NetworkRequestCompat(NetworkRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The same instance is always equal. Otherwise equality is decided by Intrinsics.areEqual on the two
            // wrapped requests.
            return (obj instanceof NetworkRequestCompat) && Intrinsics.areEqual(this.request, ((NetworkRequestCompat) obj).request);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NetworkRequest networkRequest = this.request;
        // A null request hashes to 0, which agrees with equals: Intrinsics.areEqual treats two
        // null requests as equal.
        if (networkRequest == null) {
            return 0;
        }
        return networkRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.request + ")";
    }
}
