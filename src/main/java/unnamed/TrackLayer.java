package unnamed;

/** One subscribed simulcast layer: its quality and whether it is wanted. */
public final class TrackLayer {
    private final TrackQuality quality;
    private final boolean enabled;

    public TrackLayer(TrackQuality quality, boolean enabled) {
        this.quality = quality;
        this.enabled = enabled;
    }

    public TrackQuality getQuality() {
        return quality;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
