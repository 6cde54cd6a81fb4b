package unnamed;

/** FieldValue.serverTimestamp(). */
public final class h81 extends i81 {
    @Override
    public String a() {
        return "FieldValue.serverTimestamp";
    }
}
