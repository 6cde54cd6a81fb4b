package unnamed;

/** A data track's send side: its packet queue (RingDeque), whether a drain runs, and its ChannelEntry. */
public class SendState {
    public Object queue;
    public boolean draining;
    public Object channel;
}
