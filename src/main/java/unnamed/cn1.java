package unnamed;

/**
 * A merged holder of singletons (renamed): w is gRPC's identity codec (Codec.Identity.NONE); N is Tink's
 * InsecureSecretKeyAccess token that grants access.
 */
public final class cn1 implements v80 {
    /** A Box's default content alignment (compose's Alignment.TopStart). */
    public static final androidx.compose.ui.Alignment b = androidx.compose.ui.Alignment.Companion.getTopStart();

    public static final cn1 w = new cn1((byte) 0);
    public static final cn1 N = new cn1((byte) 1);
    public final byte kind;

    public cn1(byte kind) {
        this.kind = kind;
    }

    @Override
    public String l() {
        return "identity";
    }
}
