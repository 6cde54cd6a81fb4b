package unnamed;

/** gRPC PickSubchannelArgs: a is the call's options. */
public final class ze3 {
    public final py a;

    public ze3(py callOptions) {
        this.a = callOptions;
    }
}
