package unnamed;

/** A request's successful result. */
public class RequestResult {
}
