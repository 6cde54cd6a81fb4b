/*
 * Iterator that forwards hasNext and next to the wrapped iterator held in b, which is stored as
 * Object and cast on each call.
 */
package unnamed;

import java.util.Iterator;

/** Firestore's ImmutableSortedSet iterator: b the iterator it reads. */
public final class SortedSetIterator implements Iterator {
    public final Object b;

    public SortedSetIterator(Iterator inner) {
        this.b = inner;
    }

    @Override
    public boolean hasNext() {
        return ((Iterator) b).hasNext();
    }

    @Override
    public Object next() {
        return ((Iterator) b).next();
    }
}
