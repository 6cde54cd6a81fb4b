package unnamed;

/** Marks a read-only (immutable) collection. */
public interface CollectionMarker {
}
