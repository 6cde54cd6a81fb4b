/*
 * Wraps kotlinx's Main dispatcher once, at class load, as a shared DispatcherRef.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx Dispatchers.Main. */
public final class DispatcherDefaults {
    public static final DispatcherRef main = new DispatcherRef(Dispatchers.getMain());

    private DispatcherDefaults() {
    }
}
