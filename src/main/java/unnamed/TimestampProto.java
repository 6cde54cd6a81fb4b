/*
 * Holds seconds and nanos in public fields; x() wraps a new instance in a SimpleMessageBuilder,
 * and z and y set them.
 */
package unnamed;

/** protobuf's Timestamp: seconds and nanos. */
public final class TimestampProto extends AbstractMessageLite {
    public long seconds;
    public int nanos;

    public static SimpleMessageBuilder x() {
        return new SimpleMessageBuilder(new TimestampProto());
    }

    public void z(long seconds) {
        this.seconds = seconds;
    }

    public void y(int nanos) {
        this.nanos = nanos;
    }
}
