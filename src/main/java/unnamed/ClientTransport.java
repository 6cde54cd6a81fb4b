package unnamed;

/** gRPC ClientTransport. */
public interface ClientTransport {
}
