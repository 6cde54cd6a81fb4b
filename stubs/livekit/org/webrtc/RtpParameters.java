// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.RtpParameters (not served): a sender's encodings (rid, active, scalability mode).
package livekit.org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only a copy of the encodings list, unlike WebRTC's class, which also has
 * degradationPreference, codecs and header extensions.
 */
public final class RtpParameters {
    public enum DegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public static final class Encoding {
        public String rid;
        public boolean active = true;
        public String scalabilityMode;

        public Encoding(String rid, boolean active, String scalabilityMode) {
            this.rid = rid;
            this.active = active;
            this.scalabilityMode = scalabilityMode;
        }
    }

    public final List<Encoding> encodings;

    public RtpParameters(List<Encoding> encodings) {
        this.encodings = new ArrayList<>(encodings);
    }
}
