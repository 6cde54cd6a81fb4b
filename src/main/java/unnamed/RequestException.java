package unnamed;

/** A failed request's exception. */
public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }
}
