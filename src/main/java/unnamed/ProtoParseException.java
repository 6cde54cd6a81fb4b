package unnamed;

/** Another name for {@link InvalidProtoException}. */
public class ProtoParseException extends InvalidProtoException {
    public ProtoParseException(String message) {
        super(message);
    }
}
