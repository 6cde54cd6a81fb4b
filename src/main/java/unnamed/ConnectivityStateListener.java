package unnamed;

import java.util.concurrent.Executor;

/** A connectivity-state listener: its callback and the executor it runs on. */
public final class ConnectivityStateListener {
    public final Runnable a;
    public final Executor b;

    public ConnectivityStateListener(Runnable callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
