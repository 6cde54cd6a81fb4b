/*
 * Cancels a coroutine scope with a given cause by forwarding to the kotlinx cancel extension.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** kotlinx CoroutineScope.cancel. */
public final class Scopes {
    private Scopes() {
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, CancellationException cause) {
        // kotlinx throws IllegalStateException here when the scope's context holds no Job.
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
