package unnamed;

/**
 * A protobuf-lite message that answers the method kinds in dynamicMethod ({@link ProtoMessage} holds the rest); its
 * MessageInfo answer is the schema.
 */
public abstract class LiteMessage extends ProtoMessage {
    public abstract Object dynamicMethod(int method);

    @Override
    public final Object handleMethod(int method) {
        Object result = dynamicMethod(method);
        return result instanceof MessageInfo ? ((MessageInfo) result).schema : result;
    }
}
