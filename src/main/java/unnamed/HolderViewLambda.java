/*
 * Registers the view with its holder when the effect starts and unregisters it when the effect is
 * disposed, so each increment is matched by one decrement.
 */
package unnamed;

import android.view.View;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The effect that keeps a view's insets holder listening while the composition uses it. */
public final class HolderViewLambda implements Function1<Object, Object> {
    private final ViewBoundHolder holder;
    private final View view;
    private final byte kind;

    public HolderViewLambda(ViewBoundHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    /**
     * The argument must be a DisposableEffectScope, and the object returned by onDispose is what
     * the effect hands back.
     */
    @Override
    public Object invoke(Object scope) {
        holder.incrementAccessors(view);
        return ((DisposableEffectScope) scope).onDispose(() -> {
            holder.decrementAccessors(view);
            return Unit.INSTANCE;
        });
    }
}
