package unnamed;

/** gRPC SubchannelPicker. */
public abstract class bl2 {
    public abstract zk2 a(ze3 args);
}
