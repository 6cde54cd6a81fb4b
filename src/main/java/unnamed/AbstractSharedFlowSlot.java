package unnamed;

import kotlin.coroutines.Continuation;

/** A collector slot of a SlotPool (kotlinx's AbstractSharedFlowSlot); called under the pool's lock. */
public abstract class AbstractSharedFlowSlot {
    /** Takes the slot for the pool; false when it is already taken. */
    public abstract boolean a(SlotPool pool);

    /** Frees the slot; returns the continuations to resume once the lock is released. */
    public abstract Continuation[] b(SlotPool pool);
}
