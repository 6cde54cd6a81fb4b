/*
 * The delete sentinel; a gives FieldValue.delete as its name in messages.
 */
package unnamed;

/** FieldValue.delete(). */
public final class DeleteFieldValue extends FieldValueSentinel {
    @Override
    public String a() {
        return "FieldValue.delete";
    }
}
