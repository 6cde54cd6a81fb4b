package unnamed;

/** Compose DisposableEffectResult with nothing to release (kind 1). */
public final class SessionDisposer implements androidx.compose.runtime.DisposableEffectResult {
    private final byte kind;

    public SessionDisposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
