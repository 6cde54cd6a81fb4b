package unnamed;

/** FieldValue.serverTimestamp(). */
public final class h81 extends FieldValueSentinel {
    @Override
    public String a() {
        return "FieldValue.serverTimestamp";
    }
}
