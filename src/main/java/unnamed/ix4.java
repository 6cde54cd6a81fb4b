package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** Dagger's checkNotNull and androidx HandlerCompat.createAsync. */
public final class ix4 {
    private ix4() {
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
