/*
 * A pool slot that a claims only while it is free and b releases again, returning a shared empty
 * array because no continuations wait on it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The default SlotPool slot: taken or free. */
public final class DefaultFlowSlot extends AbstractSharedFlowSlot {
    private static final Continuation[] NONE = new Continuation[0];

    public boolean taken;

    @Override
    public boolean a(SlotPool pool) {
        if (taken) {
            return false;
        }
        taken = true;
        return true;
    }

    @Override
    public Continuation[] b(SlotPool pool) {
        taken = false;
        return NONE;
    }
}
