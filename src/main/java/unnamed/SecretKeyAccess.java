package unnamed;

/**
 * A merged holder of singletons: w is gRPC's identity codec (Codec.Identity.NONE); N is Tink's
 * InsecureSecretKeyAccess token that grants access.
 */
public final class SecretKeyAccess implements GrpcCompressor {
    /** A Box's default content alignment (compose's Alignment.TopStart). */
    public static final androidx.compose.ui.Alignment b = androidx.compose.ui.Alignment.Companion.getTopStart();

    public static final SecretKeyAccess w = new SecretKeyAccess((byte) 0);
    public static final SecretKeyAccess N = new SecretKeyAccess((byte) 1);
    public final byte kind;

    public SecretKeyAccess(byte kind) {
        this.kind = kind;
    }

    @Override
    public String l() {
        return "identity";
    }
}
