/*
 * Maps each element of an ordered set to a Links pair holding its previous and next element, so
 * the set's order is a chain of lookups that LinkedSetIterator follows until ChainEnd.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Element to its neighbours in an ordered set; ChainEnd ends a chain. */
public final class LinkedEntryMap {
    public static final LinkedEntryMap EMPTY = new LinkedEntryMap(Collections.emptyMap());

    public final int size;
    private final Map<Object, Links> links;

    public LinkedEntryMap(Map<Object, Links> links) {
        this.links = links;
        // The size is taken once, when the map is built.
        this.size = links.size();
    }

    public boolean containsKey(Object key) {
        return links.containsKey(key);
    }

    public Links get(Object key) {
        return links.get(key);
    }

    public static final class Links {
        public final Object previous;
        public final Object next;

        public Links(Object previous, Object next) {
            this.previous = previous;
            this.next = next;
        }
    }
}
