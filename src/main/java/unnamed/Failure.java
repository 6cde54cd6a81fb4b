package unnamed;

/** A failed result holding its exception; thrown itself where only a message is given. */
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
