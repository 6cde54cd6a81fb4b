/*
 * Names the gzip message encoding; l returns "gzip" whatever kind byte the codec was built with.
 */
package unnamed;

/** gRPC's gzip codec (tag 2). */
public final class GzipCodec implements GrpcCompressor {
    public final byte kind;

    public GzipCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public String l() {
        return "gzip";
    }
}
