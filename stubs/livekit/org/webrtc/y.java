// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.y (an obfuscated helper handed to the surface texture helper
// in the app's build, not served).
package livekit.org.webrtc;

public class y {
}
