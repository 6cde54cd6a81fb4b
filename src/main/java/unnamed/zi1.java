package unnamed;

/** Firestore's GeoPoint: a latitude, b longitude. */
public final class zi1 {
    public final double a;
    public final double b;

    public zi1(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
