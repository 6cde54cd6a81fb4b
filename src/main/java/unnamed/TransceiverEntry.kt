package unnamed

import io.livekit.android.room.RtcSession
import livekit.org.webrtc.RtpTransceiver

/** A transceiver the engine added during one session. */
class TransceiverEntry(@JvmField val session: RtcSession, @JvmField val transceiver: RtpTransceiver)
