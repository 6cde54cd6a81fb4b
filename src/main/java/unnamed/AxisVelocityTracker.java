/*
 * Wraps one Compose single-axis velocity tracker fed absolute positions, not deltas; calculate
 * returns its velocity clamped to the given maximum.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** Compose VelocityTracker1D for one axis. */
public final class AxisVelocityTracker {
    public final VelocityTracker1D tracker = new VelocityTracker1D(false);

    public float calculate(float maximumVelocity) {
        return tracker.calculateVelocity(maximumVelocity);
    }
}
