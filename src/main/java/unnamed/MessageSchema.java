package unnamed;

/** protobuf's Schema [= ProtoSchema]: e writes a message to a writer. */
public interface MessageSchema {
    void e(Object message, Object writer);
}
