package unnamed;

/** gRPC Compressor: l() is its message encoding name ("gzip", "identity"). */
public interface v80 {
    String l();
}
