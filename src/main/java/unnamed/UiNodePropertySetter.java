package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A setter applied to a node with a value (compose's ComposeUiNode setters). */
public final class UiNodePropertySetter implements Function2<Object, Object, Unit> {
    private final Function2<Object, Object, Unit> setter;

    @SuppressWarnings("unchecked")
    public UiNodePropertySetter(Function2<?, ?, Unit> setter) {
        this.setter = (Function2<Object, Object, Unit>) setter;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
