package unnamed;

/** Tink's ChunkedMac (ChunkedAesCmacImpl / ChunkedHmacImpl), made from its key. */
public final class ChunkedMac {
    final TinkKey key;

    public ChunkedMac(TinkKey key) {
        this.key = key;
    }
}
