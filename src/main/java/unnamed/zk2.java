package unnamed;

/** gRPC PickResult: the picked subchannel's ready transport (null if none), and whether the call is dropped. */
public final class zk2 {
    public final h80 a;
    public final boolean b;

    public zk2(h80 transport, boolean drop) {
        this.a = transport;
        this.b = drop;
    }
}
