package unnamed;

import android.util.AndroidRuntimeException;

/** androidx.fragment's SuperNotCalledException. */
public final class lk4 extends AndroidRuntimeException {
    public lk4(String message) {
        super(message);
    }
}
