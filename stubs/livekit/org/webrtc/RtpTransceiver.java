// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.RtpTransceiver (not served): a sender/receiver pair; the app's build calls its members by obfuscated names (b sender, c() is stopped, e() stop).
package livekit.org.webrtc;

public class RtpTransceiver {
    public final RtpSender b;
    private boolean stopped;

    public RtpTransceiver(RtpSender sender) {
        this.b = sender;
    }

    public boolean c() {
        return stopped;
    }

    public void e() {
        stopped = true;
    }
}
