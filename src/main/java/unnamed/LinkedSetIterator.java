/*
 * Iterates an ordered set from a given first element, following each element's next link in a
 * LinkedEntryMap until the ChainEnd marker.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an ordered set from its first element along the next links. */
public final class LinkedSetIterator implements Iterator<Object> {
    private Object next;
    private final LinkedEntryMap map;

    public LinkedSetIterator(Object first, LinkedEntryMap map) {
        this.next = first;
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return next != ChainEnd.INSTANCE;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object current = next;
        // The cursor advances before current is returned, so hasNext already reflects the
        // following element.
        next = map.get(current).next;
        return current;
    }
}
