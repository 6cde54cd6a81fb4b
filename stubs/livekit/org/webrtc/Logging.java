// Stands in for WebRTC's org.webrtc.Logging (LiveKit's livekit.org.webrtc build, not served):
// log lines go to android.util.Log.
package livekit.org.webrtc;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    /** An error with its cause. */
    public static void a(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** severity: 1 verbose, 2 info, 3 warning, 4 error, 5 none. */
    public static void b(int severity, String tag, String message) {
        switch (severity) {
            case 1:
                Log.v(tag, message);
                break;
            case 2:
                Log.i(tag, message);
                break;
            case 3:
                Log.w(tag, message);
                break;
            case 4:
                Log.e(tag, message);
                break;
            default:
                break;
        }
    }
}
