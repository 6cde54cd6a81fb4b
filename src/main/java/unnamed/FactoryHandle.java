/*
 * A mutable holder of a WebRTC peer connection factory and its disposed flag.
 */
package unnamed;

import livekit.org.webrtc.PeerConnectionFactory;

/** LiveKit's PeerConnectionFactory holder. */
public class FactoryHandle {
    public PeerConnectionFactory factory;
    public boolean disposed;
}
