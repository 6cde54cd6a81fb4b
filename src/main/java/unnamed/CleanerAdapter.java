/*
 * Adapts the platform's shared system Cleaner to CleanerRegistry: register queues the action to
 * run once the target becomes unreachable and wraps the returned Cleanable in a handle.
 */
package unnamed;

import android.system.SystemCleaner;

import java.lang.ref.Cleaner;
import java.util.Objects;

public final class CleanerAdapter implements CleanerRegistry {
    public final Cleaner cleaner;

    public CleanerAdapter() {
        Cleaner create = SystemCleaner.cleaner();
        this.cleaner = create;
    }

    @Override
    public final CleanupHandle register(Runnable action, Object target) {
        return new CleanableHandle(Objects.requireNonNull(this.cleaner.register(target, action)), (byte) 0);
    }
}
