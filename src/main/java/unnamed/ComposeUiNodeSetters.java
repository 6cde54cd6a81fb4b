package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, unwrapping the values the shrunk code passes. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUiNodeSetters {
    public static final ComposeFactoryLambda b = ComposeFactoryLambda.NODE;
    /** Sets the modifier (a BuiltModifier). */
    public static final UiNodePropertySetter c = new UiNodePropertySetter((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(node, ((BuiltModifier) value).real));
    /** Sets the composition locals (a LocalsInScope). */
    public static final UiNodePropertySetter d = new UiNodePropertySetter((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(node, ((LocalsInScope) value).real));
    /** Sets the measure policy (a MeasurePolicyHolder). */
    public static final UiNodePropertySetter e = new UiNodePropertySetter((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(node, ((MeasurePolicyHolder) value).real));
    /** Sets the compound key hash (an Integer). */
    public static final UiNodePropertySetter f = new UiNodePropertySetter((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeUiNodeSetters() {
    }
}
