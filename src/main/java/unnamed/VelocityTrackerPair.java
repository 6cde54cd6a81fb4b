package unnamed;

/** Compose VelocityTracker: one AxisVelocityTracker per axis. */
public final class VelocityTrackerPair {
    public final Object xTracker = new AxisVelocityTracker();
    public final Object yTracker = new AxisVelocityTracker();
}
