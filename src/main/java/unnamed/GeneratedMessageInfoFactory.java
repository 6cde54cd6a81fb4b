package unnamed;

/** protobuf's GeneratedMessageInfoFactory [= GeneratedInfoFactory]; b is the shared instance. */
public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory b = new GeneratedMessageInfoFactory((byte) 0);
    public final byte kind;

    public GeneratedMessageInfoFactory(byte kind) {
        this.kind = kind;
    }
}
