package unnamed;

/** Kotlin's Result.Failure: a continuation resumed with it resumes with the exception. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
