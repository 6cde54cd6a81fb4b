package unnamed;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** Side effects of compositions: hands on to compose's effects. */
public final class Effects {
    private Effects() {
    }

    /** Runs effect when key enters the composition or changes; its result is disposed when it leaves or changes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void disposableEffect(Object key, Function1<Object, Object> effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer.real, 0);
    }
}
