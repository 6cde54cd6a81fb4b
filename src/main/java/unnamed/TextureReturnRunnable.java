package unnamed;

/** Runnables posted to a SurfaceTextureHelper's thread; variant 2 marks its texture frame returned. */
public final class TextureReturnRunnable implements Runnable {
    private final livekit.org.webrtc.n target;
    private final byte variant;

    public TextureReturnRunnable(livekit.org.webrtc.n target, byte variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public void run() {
        if (variant == 2) {
            target.textureInUse = false;
        } else {
            throw new IllegalStateException("no action " + variant);
        }
    }
}
