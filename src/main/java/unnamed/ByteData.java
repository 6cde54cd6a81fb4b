package unnamed;

/** Immutable bytes (protobuf's ByteString); {@link ByteSequence} is the concrete family. */
public abstract class ByteData {
    public abstract int size();

    public abstract byte[] toByteArray();
}
