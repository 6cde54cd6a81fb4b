package unnamed;

/** FieldValue.delete(). */
public final class g81 extends i81 {
    @Override
    public String a() {
        return "FieldValue.delete";
    }
}
