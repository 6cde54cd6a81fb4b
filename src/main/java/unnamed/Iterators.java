/*
 * Holds one shared empty iterator; its hasNext is false and next() throws NoSuchElementException.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class Iterators {
    public static final Iterator EMPTY = Collections.emptyIterator();

    private Iterators() {
    }
}
