package unnamed;

import com.google.protobuf.ByteString;

/**
 * Immutable bytes (protobuf-javalite's ByteString): flat, or a rope of pieces in subclasses.
 */
public abstract class ByteSequence extends ByteData {
    /** A flat sequence is always balanced; ropes say whether their depth is within bounds. */
    public boolean isBalanced() {
        return true;
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return new Flat(ByteString.copyFrom(bytes));
    }

    static final class Flat extends ByteSequence {
        private final ByteString bytes;

        Flat(ByteString bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.size();
        }

        @Override
        public byte[] toByteArray() {
            return bytes.toByteArray();
        }
    }
}
