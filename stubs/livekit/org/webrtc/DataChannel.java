// Stands in for WebRTC's DataChannel (LiveKit's livekit.org.webrtc build, not served). No peer is on the
// other end: an OPEN channel accepts what is sent and keeps it in sent. The obfuscated members are the
// ones the copied code calls: a the native handle, i() unregisterObserver, c() close, b() the
// still-exists check.
package livekit.org.webrtc;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class DataChannel {
    public enum State {
        CONNECTING, OPEN, CLOSING, CLOSED
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public long a;
    public State state = State.CONNECTING;
    public final List<Buffer> sent = new ArrayList<>();
    public boolean observerRegistered;

    public State state() {
        return state;
    }

    public long bufferedAmount() {
        return 0L;
    }

    public boolean send(Buffer buffer) {
        if (state != State.OPEN) {
            return false;
        }
        sent.add(buffer);
        return true;
    }

    public void i() {
        observerRegistered = false;
    }

    public void c() {
        state = State.CLOSED;
    }

    public void b() {
        if (a == 0L) {
            throw new IllegalStateException("DataChannel has been disposed.");
        }
    }
}
