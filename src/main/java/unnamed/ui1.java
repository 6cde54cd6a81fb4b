package unnamed;

/** A protobuf-lite message, as {@link qi1} builds it; the work is {@link ProtoMessage}'s. */
public abstract class ui1 extends ProtoMessage {
}
