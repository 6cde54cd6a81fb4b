/*
 * Two static helpers: o throws NullPointerException when a provided value is null, and t builds an
 * asynchronous Handler on a looper through HandlerCompat.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Dagger's checkNotNull and androidx HandlerCompat.createAsync. */
public final class DaggerHandlerHelpers {
    private DaggerHandlerHelpers() {
    }

    public static void o(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static Handler t(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
