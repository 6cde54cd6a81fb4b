package unnamed;

/** Tink's AesCtrHmacStreaming (the StreamingAead of a k5 key), made from its key. */
public final class i5 {
    final k5 key;

    public i5(k5 key) {
        this.key = key;
    }
}
