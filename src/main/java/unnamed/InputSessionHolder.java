package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Compose TextInputService: the platform input and the current session. */
public final class InputSessionHolder {
    public final PlatformInput platformInput;
    public final AtomicReference<InputSession> currentSession = new AtomicReference<>();

    public InputSessionHolder(PlatformInput platformInput) {
        this.platformInput = platformInput;
    }
}
