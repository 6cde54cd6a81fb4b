package unnamed;

/** Firestore's GeoPoint: a latitude, b longitude. */
public final class FirestoreGeoPoint {
    public final double a;
    public final double b;

    public FirestoreGeoPoint(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
