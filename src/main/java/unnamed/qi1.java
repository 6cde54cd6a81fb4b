package unnamed;

/**
 * A protobuf-lite message builder: {@code a} is the message type's default instance, {@code b} the
 * message under construction. Call {@link #e()} before writing through {@code b}, so the write never
 * reaches a default instance or an already built message. The work is protobuf-javalite's builder.
 */
public class qi1 {
    public final ui1 a;
    public ui1 b;
    private final ProtoMessage.Builder builder;

    public qi1(ui1 defaultInstance) {
        this(defaultInstance, new ProtoMessage.Builder(defaultInstance));
    }

    private qi1(ui1 defaultInstance, ProtoMessage.Builder builder) {
        this.a = defaultInstance;
        this.builder = builder;
        this.b = (ui1) builder.buildPartial();
    }

    /** Copy on write. */
    public final void e() {
        b = (ui1) builder.mutable();
    }

    /** Builds the message; later writes go to a copy. */
    public final ui1 b() {
        b = (ui1) builder.build();
        return b;
    }

    /** A builder holding a copy of the message built so far. */
    public final qi1 d_3() {
        return new qi1(a, builder.clone());
    }
}
