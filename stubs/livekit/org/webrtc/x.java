// Stands in for WebRTC's WrappedNativeVideoEncoder (obfuscated as livekit.org.webrtc.x in LiveKit's build,
// not served): an encoder implemented natively, which encoder factories pass through unwrapped.
package livekit.org.webrtc;

public abstract class x implements VideoEncoder {
}
