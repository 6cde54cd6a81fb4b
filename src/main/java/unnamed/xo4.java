package unnamed;

import kotlin.jvm.functions.Function1;

/** A handler whose d callback takes the events. */
public final class xo4 {
    public final Function1<Object, Object> d;

    public xo4(Function1<Object, Object> d) {
        this.d = d;
    }
}
