package unnamed;

/** The RTC thread token: check() / isMet() are true once it is disposed, so queued work is skipped. */
public final class ConditionCheck {
    private volatile boolean disposed;

    public boolean check() {
        return disposed;
    }

    public boolean isMet() {
        return check();
    }

    public void dispose() {
        disposed = true;
    }
}
