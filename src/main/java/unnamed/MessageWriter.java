package unnamed;

/** protobuf's Writer: what a message schema writes its fields to. */
public interface MessageWriter {
}
