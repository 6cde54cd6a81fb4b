package unnamed;

/** The data channel a data track sends on. */
public class ChannelEntry {
    public DataChannelHolder holder;
}
