package unnamed;

/** Another name for a protobuf-lite message ({@link LiteProtoMessage}). */
public abstract class ScopeRef extends LiteProtoMessage {
}
