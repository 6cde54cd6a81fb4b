package unnamed;

import android.os.CancellationSignal;

/** androidx.credentials' cancellation check: a null signal is never cancelled. */
public final class CancellationReviewer {
    private CancellationReviewer() {
    }

    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
