/*
 * Adapts a zero-argument function to Function0<Object>; invoke calls it afresh each time and
 * returns its result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes a layout node (ComposeUiNode.Constructor). */
public final class NodeFactory implements Function0<Object> {
    private final Function0<?> real;

    public NodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
