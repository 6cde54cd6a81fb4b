/*
 * A protobuf parser that builds a DefaultParser from its default instance and forwards each
 * parsePartialFrom to it, casting the result to T; AbstractParser builds its other parse entry
 * points on top of parsePartialFrom.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/** Parses messages of its default instance's type; {@link DefaultParser} does the parsing. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DefaultInstanceParser<T extends MessageLite> extends AbstractParser<T> implements ProtoParser<T> {
    private final DefaultParser parser;

    public DefaultInstanceParser(ProtoMessage defaultInstance) {
        this.parser = new DefaultParser(defaultInstance);
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // The cast is unchecked, so nothing here verifies that the parsed message is a T.
        return (T) parser.parsePartialFrom(input, registry);
    }
}
