package unnamed;

import java.util.Iterator;
import java.util.TreeSet;

/** Firestore's ImmutableSortedSet: a holds the elements; b(element) gives a copy with it inserted. */
public final class tt1 implements Iterable {
    public final TreeSet a;

    public tt1(TreeSet elements) {
        this.a = elements;
    }

    public tt1 b(Object element) {
        TreeSet copy = new TreeSet(a);
        copy.add(element);
        return new tt1(copy);
    }

    @Override
    public Iterator iterator() {
        return new st1(a.iterator());
    }
}
