package unnamed;

/** protobuf's Schema [= ProtoSchema]: e writes a message to a writer. */
public interface i34 {
    void e(Object message, Object writer);
}
