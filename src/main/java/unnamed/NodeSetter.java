package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Sets one property of a layout node (ComposeUiNode's setters). */
public final class NodeSetter {
    public final Function2<Object, Object, Unit> real;

    public NodeSetter(Function2<Object, Object, Unit> real) {
        this.real = real;
    }
}
