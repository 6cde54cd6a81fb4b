package unnamed;

/** Firestore's VectorValue. */
public final class y25 {
    public final double[] a;

    public y25(double[] values) {
        this.a = values;
    }
}
