package unnamed;

/**
 * Wraps a failure's cause; toString needs a non-null cause.
 */
public final class Failure2 extends Closeables {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ')';
    }
}
