/*
 * Exposes kotlinx's IO dispatcher as one shared DispatcherRef; the private constructor keeps it
 * single.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers.IO. */
public final class IoDispatcher extends DispatcherRef {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }
}
