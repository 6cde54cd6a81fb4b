package unnamed;

/** Tink's InsecureSecretKeyAccess token: N is the token that grants access. */
public final class cn1 {
    public static final cn1 N = new cn1();

    private cn1() {
    }
}
