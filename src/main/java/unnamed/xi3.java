package unnamed;

/** Tink's ChunkedMac (ChunkedAesCmacImpl / ChunkedHmacImpl), made from its key. */
public final class xi3 {
    final lp0 key;

    public xi3(lp0 key) {
        this.key = key;
    }
}
