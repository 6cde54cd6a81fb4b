package unnamed;

/** Firestore's FieldValue sentinels; a() is the method name used in messages. */
public abstract class i81 {
    public abstract String a();
}
