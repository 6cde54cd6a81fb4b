package unnamed;

import com.google.protobuf.ByteString;

/** protobuf's ByteString. */
public final class mx {
    public final ByteString value;

    public mx(ByteString value) {
        this.value = value;
    }
}
