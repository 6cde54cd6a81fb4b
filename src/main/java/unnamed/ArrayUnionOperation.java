/*
 * Holds the list of elements an array-union transform adds to a field.
 */
package unnamed;

import java.util.List;

/** Firestore's ArrayTransformOperation.Union. */
public final class ArrayUnionOperation {
    public final List elements;

    public ArrayUnionOperation(List elements) {
        this.elements = elements;
    }
}
