/*
 * Field-value sentinel holding the elements to remove from an array field; a() returns its method
 * name.
 */
package unnamed;

import java.util.List;

/** FieldValue.arrayRemove(elements). */
public final class ArrayRemoveFieldValue extends FieldValueSentinel {
    public final List b;

    public ArrayRemoveFieldValue(List elements) {
        this.b = elements;
    }

    @Override
    public String a() {
        return "FieldValue.arrayRemove";
    }
}
