/*
 * A mutable latitude and longitude pair; x() starts a builder on a fresh instance, and y and z set
 * the two coordinates.
 */
package unnamed;

/** google.type.LatLng. */
public final class LatLng extends AbstractMessageLite {
    public double latitude;
    public double longitude;

    public static SimpleMessageBuilder x() {
        return new SimpleMessageBuilder(new LatLng());
    }

    public void y(double latitude) {
        this.latitude = latitude;
    }

    public void z(double longitude) {
        this.longitude = longitude;
    }
}
