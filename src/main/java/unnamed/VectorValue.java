/*
 * Holds a Firestore vector's components.
 */
package unnamed;

/** Firestore's VectorValue. */
public final class VectorValue {
    public final double[] a;

    public VectorValue(double[] values) {
        // Keeps the caller's array itself, so later writes to it show here.
        this.a = values;
    }
}
