package unnamed;

/** Firestore's FieldTransform: a path and its operation. */
public final class b81 {
    public final y71 path;
    public final Object operation;

    public b81(y71 path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
