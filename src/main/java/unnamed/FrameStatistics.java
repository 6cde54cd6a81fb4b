package unnamed;

import livekit.org.webrtc.SurfaceTextureHelper;

/** WebRTC CameraStatistics: frames counted on the surface helper's thread. */
public class FrameStatistics {
    public SurfaceTextureHelper surfaceHelper;
    public int frameCount;
}
