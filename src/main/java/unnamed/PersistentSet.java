/*
 * Immutable set whose membership and size come from a LinkedEntryMap, while iteration starts at
 * firstElement and is driven by that map. The shared EMPTY instance uses ChainEnd for both ends
 * together with the empty map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentSet extends BaseSet implements Set, Collection, CollectionMarker {
    public static final PersistentSet EMPTY;
    public final Object firstElement;
    public final Object lastElement;
    public final LinkedEntryMap map;

    static {
        ChainEnd end = ChainEnd.INSTANCE;
        // ChainEnd at both ends pairs with LinkedEntryMap.EMPTY to form the empty set.
        EMPTY = new PersistentSet(end, end, LinkedEntryMap.EMPTY);
    }

    public PersistentSet(Object firstElement, Object lastElement, LinkedEntryMap map) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.map = map;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new LinkedSetIterator(this.firstElement, this.map);
    }

    @Override
    public final int getSize() {
        // Size is read from the map, so it agrees with contains.
        return this.map.size;
    }
}
