package unnamed;

/** gRPC Compressor: l() is its message encoding name ("gzip", "identity"). */
public interface GrpcCompressor {
    String l();
}
