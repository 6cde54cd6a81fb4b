// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.n (obfuscated SurfaceTextureHelper in the app's build, not
// served): the helper whose frames arrive on handler b's thread, and whether its texture frame is in use.
package livekit.org.webrtc;

import android.os.Handler;

public class n extends SurfaceTextureHelper {
    public final Handler b;
    public final y helper;
    /** Whether the texture frame is still held by a consumer. */
    public boolean textureInUse;

    public n(unnamed.SharedContext sharedContext, Handler handler, y helper) {
        super(handler);
        this.b = handler;
        this.helper = helper;
    }
}
