package unnamed;

/** An event handed to a handler. */
public interface HandlerEvent {
}
