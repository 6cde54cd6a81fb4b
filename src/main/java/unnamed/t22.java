package unnamed;

/** kotlinx.serialization's JsonException. */
public final class t22 extends kotlinx.serialization.SerializationException {
    public t22(String message) {
        super(message);
    }
}
