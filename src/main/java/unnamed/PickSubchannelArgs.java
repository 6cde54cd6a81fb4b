package unnamed;

/** gRPC PickSubchannelArgs: a is the call's options. */
public final class PickSubchannelArgs {
    public final CallOptions a;

    public PickSubchannelArgs(CallOptions callOptions) {
        this.a = callOptions;
    }
}
