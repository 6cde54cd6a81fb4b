package unnamed;

/** The parameters parsed by ProtoKeyAdapter (HMAC or HPKE parameters). */
public abstract class HmacOrHpkeParameters extends TinkParameters {
}
