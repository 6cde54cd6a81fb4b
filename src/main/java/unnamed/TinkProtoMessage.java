/*
 * Base for protobuf-lite messages whose subclasses supply only a schema and a fresh instance.
 * handleMethod answers each dispatch call by the ordinal of the requested method, using schema(),
 * newInstance() or the default instance. Static helpers parse data against a given default
 * instance and expose the wrapped ByteString.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A copy of one of Tink's key protos (com.google.crypto.tink.proto.*) over protobuf-javalite: the
 * schema strings and field names are Tink's own; the subclass gives its schema and a new instance.
 */
abstract class TinkProtoMessage extends LiteProtoMessage {
    abstract SchemaInfo schema();

    abstract TinkProtoMessage newInstance();

    @Override
    public final Object handleMethod(int method) {
        // Ordinals 0 to 6 each get an answer; any other ordinal throws
        // UnsupportedOperationException.
        switch (CommonOps.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return schema();
            case 3:
                return newInstance();
            case 4:
                // Builders and parsers start from the default instance, not from this one.
                return new ProtoMessage.Builder(getDefaultInstanceForType());
            case 5:
                return getDefaultInstanceForType();
            case 6:
                return new DefaultParser(getDefaultInstanceForType());
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** toByteString(). */
    public final LiteralByteString f() {
        // Wraps the ByteString from toByteString() in this package's LiteralByteString.
        return new LiteralByteString(toByteString());
    }

    @SuppressWarnings("unchecked")
    static <T extends ProtoMessage> T parse(T defaultInstance, ProtoByteString data, EmptyExtensionRegistry registry) throws InvalidProtoException {
        // Only InvalidProtocolBufferException is converted, and only its message is kept, not the
        // exception itself as a cause.
        try {
            return (T) ProtoMessage.parseFrom((ProtoMessage) defaultInstance, data.bytes, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtoException(e.getMessage());
        }
    }

    static ByteString bytes(ProtoByteString data) {
        return data.bytes;
    }
}
