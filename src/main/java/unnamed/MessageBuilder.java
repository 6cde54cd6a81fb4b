package unnamed;

/** The builder of the LiveKit protocol messages (protobuf-lite's, {@link ProtoMessage.Builder}). */
public final class MessageBuilder extends ProtoMessage.Builder {
    public MessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
