package unnamed;

import java.util.Iterator;
import java.util.TreeSet;

/** Firestore's ImmutableSortedSet: a holds the elements; b(element) gives a copy with it inserted. */
public final class ImmutableSortedSet implements Iterable {
    public final TreeSet a;

    public ImmutableSortedSet(TreeSet elements) {
        this.a = elements;
    }

    public ImmutableSortedSet b(Object element) {
        TreeSet copy = new TreeSet(a);
        copy.add(element);
        return new ImmutableSortedSet(copy);
    }

    @Override
    public Iterator iterator() {
        return new SortedSetIterator(a.iterator());
    }
}
