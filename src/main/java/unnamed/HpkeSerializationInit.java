package unnamed;

/** The HPKE serialization registry's holder; read only for its initialisation. */
public final class HpkeSerializationInit {
    static final HpkeSerializationInit INSTANCE = new HpkeSerializationInit();

    private HpkeSerializationInit() {
    }
}
