package unnamed;

/** Compose's InfiniteTransition: its start time, its animations and whether any still runs. */
public final class TransitionState {
    public long startTimeNanos = Long.MIN_VALUE;
    public final MutableVectorView animations = new MutableVectorView();
    public final MutableLiveState runningState = new MutableLiveState(Boolean.FALSE);
}
