/*
 * Immutable holder of a spring's damping ratio, stiffness and visibility threshold as a FloatSpec;
 * values are stored as given, with no range checks.
 */
package unnamed;

/** Compose FloatSpringSpec: damping ratio, stiffness and visibility threshold. */
public final class SpringSpecFloat implements FloatSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public SpringSpecFloat(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
