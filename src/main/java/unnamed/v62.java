package unnamed;

/** google.type.LatLng. */
public final class v62 extends p0 {
    public double latitude;
    public double longitude;

    public static pi1 x() {
        return new pi1(new v62());
    }

    public void y(double latitude) {
        this.latitude = latitude;
    }

    public void z(double longitude) {
        this.longitude = longitude;
    }
}
