package unnamed;

/** One animation of an infinite transition. */
public final class TransitionAnimation {
    public boolean restartPending;
    public boolean finished;
    public long offsetNanos;
    public Spec spec;
    public MutableLiveState valueState;
    public Owner owner;

    /** Its animation: the target value, the value at a play time, and whether it is finished then. */
    public abstract static class Spec {
        public Object targetValue;

        public abstract Object valueAt(long playTimeNanos);

        public abstract boolean isFinishedAt(long playTimeNanos);
    }

    public static final class Owner {
        public final MutableLiveState refreshState = new MutableLiveState(Boolean.FALSE);
    }
}
