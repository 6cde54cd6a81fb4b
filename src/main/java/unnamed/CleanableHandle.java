/*
 * Adapts a Cleaner.Cleanable to CleanupHandle. clean() delegates to it, and Cleaner runs the
 * action at most once.
 */
package unnamed;

import java.lang.ref.Cleaner;

/** A CleanupHandle over java.lang.ref.Cleaner's Cleanable. */
public final class CleanableHandle implements CleanupHandle {
    public final Cleaner.Cleanable cleanable;

    public CleanableHandle(Cleaner.Cleanable cleanable, byte kind) {
        this.cleanable = cleanable;
    }

    @Override
    public void clean() {
        cleanable.clean();
    }
}
