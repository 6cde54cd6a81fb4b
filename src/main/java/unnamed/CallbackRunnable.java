package unnamed;

/** Reports to a credentials callback on its executor; kind 7 says the hidden activity could not start. */
public final class CallbackRunnable implements Runnable {
    private final CredentialCallback callback;
    private final byte kind;

    public CallbackRunnable(CredentialCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.");
    }
}
