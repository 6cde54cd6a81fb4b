/*
 * An unchecked Android runtime exception carrying only a message, passed straight to
 * AndroidRuntimeException.
 */
package unnamed;

import android.util.AndroidRuntimeException;

/** androidx.fragment's SuperNotCalledException. */
public final class SuperNotCalledException extends AndroidRuntimeException {
    public SuperNotCalledException(String message) {
        super(message);
    }
}
