// Stand-in for LiveKit's WebRTC build, livekit.org.webrtc.MediaConstraints (not served): key/value constraints for offers and answers.
package livekit.org.webrtc;

public final class MediaConstraints {
    public final java.util.List<KeyValuePair> mandatory = new java.util.ArrayList<>();

    public static final class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
