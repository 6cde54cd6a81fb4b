/*
 * Hands out reusable slots to subscribers: acquire claims a free slot through the slot's a(), and
 * release frees it through b(), resuming the continuations that b() returns. An optional
 * subscription-count flow is created lazily by getSharedFlow. After each acquire and release it is
 * adjusted by +1 or -1, outside the lock.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Pool of AbstractSharedFlowSlot slots. size counts the slots in use and cursor is where the next search begins. All
 * state changes happen under the lock on this.
 */
public abstract class SlotPool {
    public AbstractSharedFlowSlot[] slots;
    public int size;
    public int cursor;
    public SubscriptionCountStateFlow sharedFlow;

    public final AbstractSharedFlowSlot acquire() {
        AbstractSharedFlowSlot slot;
        SubscriptionCountStateFlow subscriptionCount;
        synchronized(this) {
            AbstractSharedFlowSlot[] currentSlots = this.slots;
            // The first call creates the initial array, two slots by default; later calls double
            // it once every slot is counted as used, so the length goes 2, 4, 8.
            if (currentSlots == null) {
                currentSlots = this.createSlots();
                this.slots = currentSlots;
            } else {
                int count = this.size;
                if (count >= currentSlots.length) {
                    Object grown = Arrays.copyOf(currentSlots, currentSlots.length << 1);
                    AbstractSharedFlowSlot[] grownSlots = (AbstractSharedFlowSlot[])grown;
                    this.slots = grownSlots;
                    currentSlots = grownSlots;
                }
            }
            // Scans from cursor, wrapping to 0 past the end and filling empty entries with
            // createSlot(), until slot.a(this) accepts one; with length 4 and cursor 3 the order
            // is 3, 0, 1, 2.
            int index = this.cursor;
            do {
                slot = currentSlots[index];
                if (slot == null) {
                    slot = this.createSlot();
                    currentSlots[index] = slot;
                }
                index = index + 1;
                if (index >= currentSlots.length) {
                    index = 0;
                }
            } while (!slot.a(this));
            // cursor is left just past the claimed slot, so the next search starts there.
            this.cursor = index;
            this.size++;
            subscriptionCount = this.sharedFlow;
        }
        // The count flow is adjusted after the lock is released, using the reference read inside
        // it.
        if (subscriptionCount != null) {
            subscriptionCount.x(1);
        }
        return slot;
    }

    /**
     * Arrays.copyOf keeps the DefaultFlowSlot[] element type when the array grows, so a subclass
     * that changes createSlot must also change createSlots or storing its slots fails.
     */
    public AbstractSharedFlowSlot createSlot() {
        return new DefaultFlowSlot();
    }

    public AbstractSharedFlowSlot[] createSlots() {
        return new DefaultFlowSlot[2];
    }

    public final void release(AbstractSharedFlowSlot slot) {
        SubscriptionCountStateFlow subscriptionCount;
        Continuation[] continuations;
        synchronized(this) {
            this.size -= 1;
            subscriptionCount = this.sharedFlow;
            // When the last slot is released, cursor returns to 0 so the next search starts at the
            // front.
            if (this.size == 0) {
                this.cursor = 0;
            }
            slot.getClass();
            continuations = slot.b(this);
        }
        // Continuations handed back by slot.b are resumed with Unit outside the lock, and null
        // entries are skipped.
        for (Continuation continuation : continuations) {
            if (continuation != null) {
                continuation.resumeWith(Unit.INSTANCE);
            }
        }
        if (subscriptionCount != null) {
            subscriptionCount.x(-1);
        }
    }

    public final StateFlow<Integer> getSharedFlow() {
        SubscriptionCountStateFlow subscriptionCount;
        synchronized(this) {
            subscriptionCount = this.sharedFlow;
            if (subscriptionCount == null) {
                // The flow is seeded with the current size under the lock, so it matches size when
                // created; later changes arrive through x(1) and x(-1).
                subscriptionCount = new SubscriptionCountStateFlow(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                subscriptionCount.f(this.size);
                this.sharedFlow = subscriptionCount;
            }
        }
        return subscriptionCount;
    }
}
