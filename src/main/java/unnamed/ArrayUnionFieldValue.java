/*
 * Field-value sentinel holding the elements to add to an array field; a() returns its method name.
 */
package unnamed;

import java.util.List;

/** FieldValue.arrayUnion(elements). */
public final class ArrayUnionFieldValue extends FieldValueSentinel {
    public final List b;

    public ArrayUnionFieldValue(List elements) {
        this.b = elements;
    }

    @Override
    public String a() {
        return "FieldValue.arrayUnion";
    }
}
