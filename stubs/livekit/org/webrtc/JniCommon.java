// Stands in for WebRTC's JniCommon (LiveKit's livekit.org.webrtc build, not served): there are no native
// objects here, so releasing a reference does nothing.
package livekit.org.webrtc;

public final class JniCommon {
    private JniCommon() {
    }

    public static void nativeReleaseRef(long nativeRef) {
    }
}
