package unnamed;

/** A protobuf-lite message that answers the method kinds in getMessageInfo ({@link ProtoMessage} holds the rest). */
public abstract class ProtoMessageBase extends ProtoMessage {
    public abstract Object getMessageInfo(int action);

    @Override
    public final Object handleMethod(int method) {
        return getMessageInfo(method);
    }
}
