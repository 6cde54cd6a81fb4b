/*
 * Wraps a protobuf ByteString for size and byte reads; e builds one from an array slice.
 */
package unnamed;

import com.google.protobuf.ByteString;

/** protobuf-javalite's ByteString as the copied Tink code sees it. */
public abstract class ProtoByteString extends ByteData {
    final ByteString bytes;

    ProtoByteString(ByteString bytes) {
        this.bytes = bytes;
    }

    /** ByteString.copyFrom(bytes, offset, size). */
    public static LiteralByteString e(byte[] bytes, int offset, int size) {
        // copyFrom copies the slice, so later writes to bytes don't reach the result.
        return new LiteralByteString(ByteString.copyFrom(bytes, offset, size));
    }

    @Override
    public final int size() {
        return bytes.size();
    }

    @Override
    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /**
     * Same contents as toByteArray, again as a fresh array.
     */
    public final byte[] j() {
        return bytes.toByteArray();
    }
}
