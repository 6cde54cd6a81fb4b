package unnamed;

/** gRPC PickResult: the picked subchannel's ready transport (null if none), and whether the call is dropped. */
public final class PickResult {
    public final ClientTransport a;
    public final boolean b;

    public PickResult(ClientTransport transport, boolean drop) {
        this.a = transport;
        this.b = drop;
    }
}
