package unnamed;

/** A protobuf-lite message, as {@link LiteMessageBuilder} builds it; the work is {@link ProtoMessage}'s. */
public abstract class LiteProtoMessage extends ProtoMessage {
}
