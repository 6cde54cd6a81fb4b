package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose runtime helpers of compiled composables. */
public final class ComposableLambdaHelpers {
    private ComposableLambdaHelpers() {
    }

    /** Runs block for node, reading what it reads now (observeReads; no owner here re-runs it). */
    public static void J(ModifierNode node, kotlin.jvm.functions.Function0<?> block) {
        block.invoke();
    }

    /** Remembers block as a composable lambda under key (compose's rememberComposableLambda). */
    public static ComposableContent O(int key, Function2<Object, Object, Object> block, ShrunkComposer composer) {
        kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> body = (c, flags) -> {
            block.invoke(Composer.of(c), flags);
            return Unit.INSTANCE;
        };
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, body, composer.real, 0);
        return (c, flags) -> lambda.invoke(((ShrunkComposer) c).real, ((Number) flags).intValue());
    }
}
