package unnamed;

/** protobuf's Schema: writes a message's fields to a writer. */
public interface ProtoSchema {
    void writeTo(Object message, MessageWriter writer);
}
