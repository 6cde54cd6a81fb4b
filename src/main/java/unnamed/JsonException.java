/*
 * A kotlinx.serialization SerializationException that carries only a message.
 */
package unnamed;

/** kotlinx.serialization's JsonException. */
public final class JsonException extends kotlinx.serialization.SerializationException {
    public JsonException(String message) {
        super(message);
    }
}
