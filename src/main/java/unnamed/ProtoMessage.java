package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * protobuf-javalite's GeneratedMessageLite for the copied messages. A message answers the library's
 * method kinds in {@link #handleMethod}, each kind passed as its MethodToInvoke ordinal plus one
 * (undone by {@link CommonOps#ordinalOf}); a {@link SchemaInfo} answer becomes the library's
 * message info.
 */
public abstract class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> {

    public abstract Object handleMethod(int method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = handleMethod(method.ordinal() + 1);
        if (result instanceof SchemaInfo) {
            SchemaInfo schema = (SchemaInfo) result;
            return newMessageInfo(schema.defaultInstance, schema.info, schema.objects);
        }
        return result;
    }

    public static void registerDefault(Class<? extends ProtoMessage> type, ProtoMessage defaultInstance) {
        registerDefaultInstance((Class) type, defaultInstance);
    }

    public static ProtoMessage parseMessage(ProtoMessage defaultInstance, ByteData data, ExtensionSet registry)
            throws InvalidProtoException {
        try {
            return GeneratedMessageLite.parseFrom(defaultInstance, ByteString.copyFrom(data.toByteArray()),
                    registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e.getMessage());
        }
    }

    static <T extends GeneratedMessageLite<T, ?>> Parser<T> defaultInstanceParser(T defaultInstance) {
        return new DefaultInstanceBasedParser<T>(defaultInstance);
    }

    public final MessageParser getParser() {
        return (MessageParser) getParserForType();
    }

    /** The encoded size; the schema argument is the writer's, and the message's own schema gives the same size. */
    public final int serializedSize(Object schema) {
        return getSerializedSize();
    }

    /** protobuf-javalite's builder for these messages. */
    public static class Builder extends GeneratedMessageLite.Builder<ProtoMessage, Builder> {
        public Builder(ProtoMessage defaultInstance) {
            super(defaultInstance);
        }

        /** The message under construction, made private to this builder first (copy on write). */
        public final ProtoMessage mutable() {
            copyOnWrite();
            return instance;
        }
    }
}
