package unnamed;

import kotlin.jvm.functions.Function1;

/** A handler whose d callback takes the events. */
public final class EventCallbackHandler {
    public final Function1<Object, Object> d;

    public EventCallbackHandler(Function1<Object, Object> d) {
        this.d = d;
    }
}
