/*
 * Holds the locals of ChatRepository.processItems (a ChatUser, a value, two iterators) and its
 * resume label between suspensions; invokeSuspend stores the resumed result and calls processItems
 * again with this object.
 */
package unnamed;

import java.util.Iterator;

// Continuation state for ChatRepository.processItems.
public final class SuspendContinuation extends ContinuationImpl {
    public ChatUser state;
    public Object value;
    public Iterator firstIterator;
    public Iterator secondIterator;
    public Object result;
    public int label;
    public final ChatRepository owner;

    public SuspendContinuation(ChatRepository chatRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags to processItems that it is being resumed with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItems(null, this);
    }
}
