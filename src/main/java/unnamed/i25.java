package unnamed;

/** Firestore's Value.Builder. */
public final class i25 extends pi1 {
    public i25() {
        super(new j25());
    }

    private j25 value() {
        return (j25) b;
    }

    public void h(tj arrayBuilder) {
        value().setArray((uj) arrayBuilder.c());
    }

    public void i(double value) {
        value().setDouble(value);
    }

    public void j(ar2 mapBuilder) {
        value().setMap((cr2) mapBuilder.c());
    }

    public void k(cr2 mapValue) {
        value().setMap(mapValue);
    }

    public void l(String value) {
        value().setString(value);
    }
}
