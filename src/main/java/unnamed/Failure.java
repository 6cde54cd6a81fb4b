package unnamed;

/**
 * A failed outcome. As a result value it carries the exception (see FontStyles.throwIfFailure);
 * thrown, it carries only a message.
 */
public final class Failure extends RuntimeException {
    public final Throwable exception;

    public Failure(Throwable exception) {
        super(exception);
        this.exception = exception;
    }

    public Failure(String message) {
        super(message);
        this.exception = this;
    }
}
