package unnamed;

/** The HPKE serialization registry's holder; read only for its initialisation. */
public final class n51 {
    static final n51 INSTANCE = new n51();

    private n51() {
    }
}
