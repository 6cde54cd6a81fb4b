// Stands in for an obfuscated LiveKit WebRTC renderer (livekit.org.webrtc.o, not served): o is its frame
// renderer, told when the view is attached (a) or detached (b); release() frees it.
package livekit.org.webrtc;

public class o {
    public final Renderer o = new Renderer();
    public boolean released;

    public void release() {
        released = true;
    }

    public static class Renderer {
        public boolean attached;

        public void a() {
            attached = true;
        }

        public void b() {
            attached = false;
        }
    }
}
