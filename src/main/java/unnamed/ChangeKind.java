/*
 * Kinds of change a document can have in a query view, including metadata-only changes.
 */
package unnamed;

/** Firestore DocumentViewChange.Type. */
public enum ChangeKind {
    REMOVED, ADDED, MODIFIED, METADATA
}
