package unnamed;

/** protobuf's GeneratedMessageInfoFactory (tag 1 is the empty fallback used when no descriptor factory is found). */
public final class GeneratedInfoFactory implements InfoFactory {
    public static final GeneratedInfoFactory instance = new GeneratedInfoFactory((byte) 0);
    public final byte kind;

    public GeneratedInfoFactory(byte kind) {
        this.kind = kind;
    }
}
