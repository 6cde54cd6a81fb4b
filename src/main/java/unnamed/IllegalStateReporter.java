package unnamed;

import android.util.Log;

/** Reports a state that should not occur. */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void report() {
        Log.e("IllegalStateReporter", "unexpected state", new IllegalStateException());
    }
}
