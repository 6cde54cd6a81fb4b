/*
 * Static Java entry points to Kotlin's first, toList and plus collection extensions.
 */
package unnamed;

import java.util.List;

/** Kotlin collection helpers. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** List.first(). */
    public static Object n0(List items) {
        // Kotlin's first throws NoSuchElementException when the list is empty.
        return kotlin.collections.CollectionsKt.first(items);
    }

    /** Iterable.toList(). */
    public static List D0(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** Collection.plus(Iterable). */
    public static List v0(java.util.Collection items, Iterable more) {
        // Returns a new list holding the elements of items followed by those of more.
        return kotlin.collections.CollectionsKt.plus(items, more);
    }
}
