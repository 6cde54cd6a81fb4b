/*
 * Forwards video events from one source to two receiver sets: VideoFrameListener objects in sinks
 * and plain VideoSink objects in videoSinks, each visited in insertion order. All three methods
 * are synchronized on the instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

import livekit.org.webrtc.VideoFrame;
import livekit.org.webrtc.VideoSink;

public final class VideoFrameFanout implements VideoFrameListener {
    public final LinkedHashSet sinks = new LinkedHashSet();
    public final LinkedHashSet videoSinks = new LinkedHashSet();

    @Override
    public final synchronized void onFrame2(VideoFrame videoFrame) {
        // getClass() throws NullPointerException on a null frame before any receiver is called.
        videoFrame.getClass();
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            ((VideoFrameListener) it.next()).onFrame2(videoFrame);
        }
        Iterator it2 = this.videoSinks.iterator();
        while (it2.hasNext()) {
            ((VideoSink) it2.next()).onFrame(videoFrame);
        }
    }

    @Override
    public final synchronized void onClosed() {
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            ((VideoFrameListener) it.next()).onClosed();
        }
    }

    @Override
    public final synchronized void onEnabledChanged(boolean enabled) {
        Iterator it = this.sinks.iterator();
        while (it.hasNext()) {
            ((VideoFrameListener) it.next()).onEnabledChanged(enabled);
        }
    }
}
