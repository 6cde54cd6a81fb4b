package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** Small factories (compose's node constructor and default-value lambdas), told apart by kind. */
public final class ComposeFactoryLambda implements Function0<Object> {
    /** A factory giving null: the default of a composition local that has no default value. */
    public static final ComposeFactoryLambda A = new ComposeFactoryLambda(0);
    /** The factory of compose UI layout nodes. */
    public static final ComposeFactoryLambda NODE = new ComposeFactoryLambda(1);

    public final int kind;

    public ComposeFactoryLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return ComposeUiNode.Companion.getConstructor().invoke();
        }
        return null;
    }
}
