/*
 * Holds a FieldMask's fields as a raw, untyped Set, kept by reference.
 */
package unnamed;

import java.util.Set;

/** Firestore's FieldMask. */
public final class FieldMask {
    public final Set mask;

    public FieldMask(Set mask) {
        this.mask = mask;
    }
}
