package unnamed;

/** Firestore's MapValue.Builder. */
public final class ar2 extends pi1 {
    public ar2() {
        super(new cr2());
    }

    public void h(String key, j25 value) {
        ((cr2) b).fields.put(key, value);
    }
}
