package unnamed;

/** FieldValue.delete(). */
public final class g81 extends FieldValueSentinel {
    @Override
    public String a() {
        return "FieldValue.delete";
    }
}
