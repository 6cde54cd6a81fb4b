package unnamed;

import kotlin.jvm.functions.Function1;

/** A text-input callback (value change or IME action). */
public interface InputHandler extends Function1<Object, Object> {
}
