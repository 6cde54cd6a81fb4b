/*
 * A list for repeated fields that can be frozen: reads go straight to the wrapped list, while add,
 * set and remove throw UnsupportedOperationException once makeImmutable has cleared the flag,
 * which nothing sets back.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** An array-backed repeated field list; made immutable, it refuses changes. */
public final class ArrayMessageList<E> extends AbstractList<E> implements TrackList<E> {
    /**
     * Shared empty instance, frozen by the static block below, so no caller can add to it.
     */
    public static final ArrayMessageList EMPTY = new ArrayMessageList(new ArrayList<>());

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> items;
    private boolean modifiable = true;

    public ArrayMessageList(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        items.add(index, element);
    }

    @Override
    public E set(int index, E element) {
        ensureModifiable();
        return items.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        return items.remove(index);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public ArrayMessageList<E> mutableCopyWithCapacity(int capacity) {
        // Sized to the larger of the request and the current size, so asking for 2 with 5 items
        // gives 5; the copy is modifiable even when this list is frozen.
        ArrayList<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new ArrayMessageList<>(copy);
    }
}
