/*
 * Applies the stored session description to the connection it is invoked with and returns whatever
 * AppUtils.setSessionDescription returns.
 */
package unnamed

import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

class SetRemoteDescriptionLambda(
    private val description: SessionDescription,
    private val mode: Byte,
) : suspend (PeerConnection) -> Any? {
    override suspend fun invoke(connection: PeerConnection): Any? {
        return AppUtils.setSessionDescription(connection, description)
    }
}
