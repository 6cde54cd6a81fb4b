package unnamed;

/** Firestore's FieldTransform: a path and its operation. */
public final class FieldTransform {
    public final ModelFieldPath path;
    public final Object operation;

    public FieldTransform(ModelFieldPath path, Object operation) {
        this.path = path;
        this.operation = operation;
    }
}
