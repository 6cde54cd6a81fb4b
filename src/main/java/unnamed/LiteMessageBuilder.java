package unnamed;

/**
 * A protobuf-lite message builder: {@code a} is the message type's default instance, {@code b} the
 * message under construction. Call {@link #e()} before writing through {@code b}, so the write never
 * reaches a default instance or an already built message. The work is protobuf-javalite's builder.
 */
public class LiteMessageBuilder {
    public final LiteProtoMessage a;
    public LiteProtoMessage b;
    private final ProtoMessage.Builder builder;

    public LiteMessageBuilder(LiteProtoMessage defaultInstance) {
        this(defaultInstance, new ProtoMessage.Builder(defaultInstance));
    }

    private LiteMessageBuilder(LiteProtoMessage defaultInstance, ProtoMessage.Builder builder) {
        this.a = defaultInstance;
        this.builder = builder;
        this.b = (LiteProtoMessage) builder.buildPartial();
    }

    /** Copy on write. */
    public final void e() {
        b = (LiteProtoMessage) builder.mutable();
    }

    /** Builds the message; later writes go to a copy. */
    public final LiteProtoMessage b() {
        b = (LiteProtoMessage) builder.build();
        return b;
    }

    /** A builder holding a copy of the message built so far. */
    public final LiteMessageBuilder d_3() {
        return new LiteMessageBuilder(a, builder.clone());
    }
}
