package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, unwrapping the values the shrunk code passes. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class vd0 {
    public static final bf0 b = bf0.NODE;
    /** Sets the modifier (a gv2). */
    public static final e00 c = new e00((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(node, ((gv2) value).real));
    /** Sets the composition locals (a qd3). */
    public static final e00 d = new e00((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(node, ((qd3) value).real));
    /** Sets the measure policy (a tr2). */
    public static final e00 e = new e00((Function2<Object, Object, Unit>) (node, value) ->
            (Unit) ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(node, ((tr2) value).real));
    /** Sets the compound key hash (an Integer). */
    public static final e00 f = new e00((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash());

    private vd0() {
    }
}
