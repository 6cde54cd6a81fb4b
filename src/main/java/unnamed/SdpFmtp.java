package unnamed;

/**
 * Pairs a payload number with a config string; equality and hash use both.
 */
public final class SdpFmtp {
    public final long payload;
    public final String config;

    public SdpFmtp(long payload, String config) {
        // Throws NullPointerException on a null config, so hashCode can call config.hashCode()
        // safely.
        config.getClass();

        this.payload = payload;
        this.config = config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SdpFmtp)) return false;

        SdpFmtp that = (SdpFmtp) other;
        if (this.payload != that.payload) return false;
        return CommonUtils.areEqual(this.config, that.config);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(payload) * 31
                + config.hashCode();
    }

    @Override
    public String toString() {
        return "SdpFmtp(payload=" + payload + ", config=" + config + ')';
    }
}
