package unnamed;

/** A video encoding: maximum bitrate and frame rate (LiveKit's VideoEncoding; obfuscated name in the app's build). */
public final class VideoEncoding {
    public final int maxBitrate;
    public final int maxFps;

    public VideoEncoding(int maxBitrate, int maxFps) {
        this.maxBitrate = maxBitrate;
        this.maxFps = maxFps;
    }
}
