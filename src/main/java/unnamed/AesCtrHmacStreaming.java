package unnamed;

/** Tink's AesCtrHmacStreaming (the StreamingAead of an AesCtrHmacStreamingKeyData key), made from its key. */
public final class AesCtrHmacStreaming {
    final AesCtrHmacStreamingKeyData key;

    public AesCtrHmacStreaming(AesCtrHmacStreamingKeyData key) {
        this.key = key;
    }
}
