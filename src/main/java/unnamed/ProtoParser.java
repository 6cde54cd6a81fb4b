package unnamed;

/** A protobuf-lite message parser under the name ParticipantPermissions uses ({@link MessageParser}). */
public interface ProtoParser<T> extends MessageParser<T> {
}
