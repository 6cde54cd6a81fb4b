package unnamed;

/**
 * Firestore's Value proto. F() is the value-type case as R8 numbers enums (ordinal + 1): 1 null,
 * 2 boolean, 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array,
 * 11 map, 12 not set.
 */
public final class ValueProto extends AbstractMessageLite {
    public int typeCase = 12;
    public Object value;

    public static ValueProtoBuilder H() {
        return new ValueProtoBuilder();
    }

    public int F() {
        return typeCase;
    }

    private void set(int typeCase, Object value) {
        this.typeCase = typeCase;
        this.value = value;
    }

    public void P() {
        set(1, null);
    }

    public void J(boolean value) {
        set(2, value);
    }

    public void N(long value) {
        set(3, value);
    }

    public void S(TimestampProto value) {
        set(5, value);
    }

    public void K(ByteStringWrapper value) {
        set(7, value);
    }

    public void Q(String value) {
        set(8, value);
    }

    public void M(LatLng value) {
        set(9, value);
    }

    void setDouble(double value) {
        set(4, value);
    }

    void setString(String value) {
        set(6, value);
    }

    void setArray(ArrayValueProto value) {
        set(10, value);
    }

    void setMap(MapValueProto value) {
        set(11, value);
    }
}
