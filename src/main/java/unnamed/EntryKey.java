/*
 * A document key compared by its path string, so keys sort lexicographically by path and equal
 * paths are equal keys.
 */
package unnamed;

/** Firestore DocumentKey: a document path, ordered by path. */
public final class EntryKey implements Comparable<EntryKey> {
    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(EntryKey other) {
        // Plain string order: "a/b" sorts before "a/c", and "a/b" before "a/b/c".
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntryKey && path.equals(((EntryKey) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
