package unnamed;

/** A video encoding: maximum bitrate and frame rate (LiveKit's VideoEncoding; obfuscated name in the app's build). */
public final class u35 {
    public final int maxBitrate;
    public final int maxFps;

    public u35(int maxBitrate, int maxFps) {
        this.maxBitrate = maxBitrate;
        this.maxFps = maxFps;
    }
}
