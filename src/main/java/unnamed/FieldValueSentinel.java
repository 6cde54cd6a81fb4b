package unnamed;

/** Firestore's FieldValue sentinels; a() is the method name used in messages. */
public abstract class FieldValueSentinel {
    public abstract String a();
}
