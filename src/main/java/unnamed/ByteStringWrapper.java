/*
 * Holds one protobuf ByteString, set once at construction in the final field value.
 */
package unnamed;

import com.google.protobuf.ByteString;

/** protobuf's ByteString. */
public final class ByteStringWrapper {
    public final ByteString value;

    public ByteStringWrapper(ByteString value) {
        this.value = value;
    }
}
