package unnamed;

/** protobuf's GeneratedMessageInfoFactory [= GeneratedInfoFactory]; b is the shared instance. */
public final class ni1 implements MessageInfoFactory {
    public static final ni1 b = new ni1((byte) 0);
    public final byte kind;

    public ni1(byte kind) {
        this.kind = kind;
    }
}
