package unnamed;

import kotlin.jvm.functions.Function0;

/** Holds the provider action of an FFI callback (the room's E2EE manager provider). */
public final class ActionHolder {
    public final Function0<Object> action;

    public ActionHolder(Function0<Object> action) {
        this.action = action;
    }
}
