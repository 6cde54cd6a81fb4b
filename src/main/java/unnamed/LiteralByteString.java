package unnamed;

import com.google.protobuf.ByteString;

/** A flat {@link ProtoByteString} (protobuf's literal ByteString). */
public final class LiteralByteString extends ProtoByteString {
    LiteralByteString(ByteString bytes) {
        super(bytes);
    }
}
