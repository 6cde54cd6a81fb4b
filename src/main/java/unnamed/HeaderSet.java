package unnamed;

/** gRPC Metadata: a call's headers. */
public class HeaderSet {
}
