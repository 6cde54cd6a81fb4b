package unnamed;

import java.util.concurrent.Executor;

/** A connectivity-state listener: its callback and the executor it runs on. */
public final class cg0 {
    public final Runnable a;
    public final Executor b;

    public cg0(Runnable callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
