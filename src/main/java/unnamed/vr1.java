package unnamed;

/** The parameters parsed by ProtoKeyAdapter (HMAC or HPKE parameters). */
public abstract class vr1 extends d93 {
}
