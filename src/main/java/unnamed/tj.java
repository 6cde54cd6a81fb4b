package unnamed;

/** Firestore's ArrayValue.Builder. */
public final class tj extends pi1 {
    public tj() {
        super(new uj());
    }
}
