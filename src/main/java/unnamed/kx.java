package unnamed;

import com.google.protobuf.ByteString;

/** A flat {@link ProtoByteString} (protobuf's literal ByteString). */
public final class kx extends ProtoByteString {
    kx(ByteString bytes) {
        super(bytes);
    }
}
