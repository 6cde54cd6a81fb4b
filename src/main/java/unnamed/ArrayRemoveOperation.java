/*
 * Holds the list of elements an array-remove transform takes out of a field.
 */
package unnamed;

import java.util.List;

/** Firestore's ArrayTransformOperation.Remove. */
public final class ArrayRemoveOperation {
    public final List elements;

    public ArrayRemoveOperation(List elements) {
        this.elements = elements;
    }
}
