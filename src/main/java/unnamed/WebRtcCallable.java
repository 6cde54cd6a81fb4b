/*
 * Packs up to four arguments and a kind byte so that a WebRTC object is built when call runs. Kind
 * 0 creates a PeerConnection from a factory, configuration and observer unless the condition check
 * is already met. Any other kind constructs livekit.org.webrtc.n from a shared context, handler
 * and helper argument, logging and returning null if a RuntimeException is thrown.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.PeerConnectionFactory;

public final class WebRtcCallable implements Callable {
    /**
     * Selects the branch in call and fixes how the four untyped fields are cast.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public WebRtcCallable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConditionCheck conditionCheck = (ConditionCheck) this.first;
                PeerConnectionFactory peerConnectionFactory = (PeerConnectionFactory) this.second;
                PeerConnection.RTCConfiguration rtcConfiguration = (PeerConnection.RTCConfiguration) this.third;
                PeerConnection.Observer observer = (PeerConnection.Observer) this.fourth;
                // A met condition returns null without creating a connection.
                if (conditionCheck.isMet()) {
                    return null;
                }
                PeerConnection connection = peerConnectionFactory.createPeerConnection(rtcConfiguration, observer);
                // A null connection is reported through Errors.raise; the null is returned only if
                // that call returns.
                if (connection == null) {
                    Errors.raise("peer connection creation failed?");
                }
                return connection;
            default:
                SharedContext sharedContext = (SharedContext) this.first;
                Handler handler = (Handler) this.second;
                livekit.org.webrtc.y helperArgument = (livekit.org.webrtc.y) this.third;
                String name = (String) this.fourth;
                try {
                    return new livekit.org.webrtc.n(sharedContext, handler, helperArgument);
                } catch (RuntimeException e) {
                    Logging.a("SurfaceTextureHelper", name.concat(" create failure"), e);
                    return null;
                }
        }
    }
}
