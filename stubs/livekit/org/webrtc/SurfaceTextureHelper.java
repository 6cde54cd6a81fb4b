// Stands in for WebRTC's SurfaceTextureHelper (LiveKit's livekit.org.webrtc build, not served): the
// handler of the thread that frames are delivered on.
package livekit.org.webrtc;

import android.os.Handler;

public class SurfaceTextureHelper {
    private final Handler handler;

    public SurfaceTextureHelper(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
