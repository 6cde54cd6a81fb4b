package unnamed;

/** gRPC's gzip codec (tag 2). */
public final class lx implements v80 {
    public final byte kind;

    public lx(byte kind) {
        this.kind = kind;
    }

    @Override
    public String l() {
        return "gzip";
    }
}
