package unnamed;

import com.google.protobuf.ByteString;

/** A flat {@link ox} (protobuf's literal ByteString). */
public final class kx extends ox {
    kx(ByteString bytes) {
        super(bytes);
    }
}
