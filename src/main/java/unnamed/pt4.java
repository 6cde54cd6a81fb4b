package unnamed;

/** protobuf's Timestamp: seconds and nanos. */
public final class pt4 extends p0 {
    public long seconds;
    public int nanos;

    public static pi1 x() {
        return new pi1(new pt4());
    }

    public void z(long seconds) {
        this.seconds = seconds;
    }

    public void y(int nanos) {
        this.nanos = nanos;
    }
}
