package unnamed;

/** gRPC ClientTransport. */
public interface h80 {
}
