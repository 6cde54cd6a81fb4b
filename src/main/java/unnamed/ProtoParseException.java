package unnamed;

/** Another name for {@link k02}. */
public class ProtoParseException extends k02 {
    public ProtoParseException(String message) {
        super(message);
    }
}
