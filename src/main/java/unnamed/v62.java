package unnamed;

/** google.type.LatLng. */
public final class v62 extends AbstractMessageLite {
    public double latitude;
    public double longitude;

    public static SimpleMessageBuilder x() {
        return new SimpleMessageBuilder(new v62());
    }

    public void y(double latitude) {
        this.latitude = latitude;
    }

    public void z(double longitude) {
        this.longitude = longitude;
    }
}
