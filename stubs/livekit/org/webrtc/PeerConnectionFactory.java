// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.PeerConnectionFactory (not served): creates peer connections.
package livekit.org.webrtc;

public class PeerConnectionFactory {
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(configuration, observer);
    }

    public boolean disposed;

    /** dispose(), under the obfuscated name FactoryHandle calls. */
    public void i() {
        disposed = true;
    }
}
