/*
 * A protobuf parser built once from a default instance: the constructor asks
 * ProtoMessage.defaultInstanceParser for the parser, and parsePartialFrom hands the stream and
 * extension registry straight to it.
 */
package unnamed;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/** Parses messages of its default instance's type (protobuf-javalite's default-instance parser). */
public final class DefaultParser<T extends GeneratedMessageLite<T, ?>> extends AbstractParser<T>
        implements MessageParser<T> {
    private final Parser<T> parser;

    public DefaultParser(T defaultInstance) {
        this.parser = ProtoMessage.defaultInstanceParser(defaultInstance);
    }

    @Override
    public T parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        // A partial parse does not fail on missing required fields; AbstractParser's full parse
        // methods check initialization afterwards.
        return parser.parsePartialFrom(input, registry);
    }
}
