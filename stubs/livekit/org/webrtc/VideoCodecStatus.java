// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.VideoCodecStatus (not served): the result of an encoder call.
package livekit.org.webrtc;

public enum VideoCodecStatus { OK, ERROR }
