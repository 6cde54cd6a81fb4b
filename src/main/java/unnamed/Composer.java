package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * The composer of a running composition: hands on to compose's runtime Composer. ShrunkComposer is the same
 * composer under its shrunk member names; every wrapper is a ShrunkComposer.
 */
public class Composer {
    public final androidx.compose.runtime.Composer real;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
    }

    public static ShrunkComposer of(androidx.compose.runtime.Composer real) {
        return new ShrunkComposer(real);
    }

    /** Opens the restart group of a restartable function; endRestartGroup closes it. */
    public void startGroup(int key) {
        real.startRestartGroup(key);
        sync();
    }

    public boolean changed(long value) {
        return real.changed(value);
    }

    public boolean changed(Object value) {
        return real.changed(value);
    }

    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /** The body runs when a parameter changed or the composer is not skipping. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return parametersChanged || !real.getSkipping();
    }

    public Object consume(CompositionLocal local) {
        return real.consume(local.real);
    }

    public <T> T consume(androidx.compose.runtime.CompositionLocal<T> local) {
        return real.consume(local);
    }

    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    /**
     * Closes the restart group. The block later stored in the returned update is the one run when
     * the scope recomposes.
     */
    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        ScopeUpdate update = new ScopeUpdate();
        scope.updateScope((composer, changed) -> {
            if (update.block != null) {
                update.block.invoke(of(composer), changed);
            }
            return Unit.INSTANCE;
        });
        return update;
    }

    public Object rememberedValue() {
        return real.rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    /** Applies value to the current node with block, as Updater.set does. */
    @SuppressWarnings("unchecked")
    public void set(Object value, kotlin.jvm.functions.Function2<?, ?, Unit> block) {
        if (real.getInserting() || !java.util.Objects.equals(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, (kotlin.jvm.functions.Function2<Object, Object, Unit>) block);
        }
    }

    /** Runs content with the values provided (compose's CompositionLocalProvider). */
    public void provide(ProvidedValue[] values, kotlin.jvm.functions.Function2<Object, Object, Object> content, int changed) {
        androidx.compose.runtime.ProvidedValue<?>[] provided = new androidx.compose.runtime.ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = values[i].real;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(provided, (composer, flags) -> {
            content.invoke(of(composer), flags);
            return Unit.INSTANCE;
        }, real, changed);
        sync();
    }

    /** Refreshes the state mirrored in fields (see ShrunkComposer). */
    protected void sync() {
    }
}
