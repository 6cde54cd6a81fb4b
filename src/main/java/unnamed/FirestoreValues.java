package unnamed;

/** Firestore's Values constants: f is the "__vector__" type marker value. */
public final class FirestoreValues {
    public static final ValueProto f;

    static {
        ValueProtoBuilder builder = ValueProto.H();
        builder.l("__vector__");
        f = (ValueProto) builder.c();
    }

    private FirestoreValues() {
    }
}
