package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content: invoked with (composer, changed flags). */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
