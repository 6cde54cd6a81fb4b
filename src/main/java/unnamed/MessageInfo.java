package unnamed;

import com.google.protobuf.MessageLite;

/** A message's schema under the name LiteMessage answers with; {@link SchemaInfo} holds it. */
public final class MessageInfo {
    public final SchemaInfo schema;

    public MessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
        this.schema = new SchemaInfo(defaultInstance, info, objects);
    }
}
