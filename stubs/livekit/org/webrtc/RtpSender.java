// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.RtpSender (not served): a track sender whose parameters are read and written back.
package livekit.org.webrtc;

public class RtpSender {
    private RtpParameters parameters;

    public RtpSender(RtpParameters parameters) {
        this.parameters = parameters;
    }

    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }
}
