package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** An action on a layout node (ComposeUiNode's deactivation check). */
public final class NodeAction {
    public final Function1<Object, Unit> real;

    public NodeAction(Function1<Object, Unit> real) {
        this.real = real;
    }
}
