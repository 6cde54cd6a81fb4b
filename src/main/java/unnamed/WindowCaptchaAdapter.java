package unnamed;

/** Adapts a FailureListener (delegate) to the client's failed-connection callback. */
public class WindowCaptchaAdapter {
    public final Object delegate;

    public WindowCaptchaAdapter(Object delegate) {
        this.delegate = delegate;
    }
}
