/*
 * A dispose callback whose effect depends on kind: only kind 11 acts, clearing its context's
 * runner; any other kind disposes as a no-op.
 */
package unnamed;

/** Compose DisposableEffectResult: kind 11 drops the context's runner. */
public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    private final RunnerContext context;
    private final byte kind;

    public DisposeAction(RunnerContext context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 11) {
            context.runner = null;
        }
    }
}
