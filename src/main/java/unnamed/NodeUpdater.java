/*
 * Passes node property writes to the wrapped composer, unwrapping the wrapper types first so that
 * setters receive the underlying Compose objects.
 */
package unnamed;

import kotlin.Unit;

/** Compose's Updater: sets a node property when inserting or when the value changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(UiComposer composer, NodeSetter setter, Object value) {
        composer.set(unwrap(value), setter.real);
    }

    public static void setKeyHash(UiComposer composer, Integer keyHash, NodeSetter setter) {
        // The key hash is passed on as given, with no unwrapping.
        composer.set(keyHash, setter.real);
    }

    public static void apply(UiComposer composer, NodeAction action) {
        // Unit is passed only to fit apply's two-argument block, and the action receives just the
        // node.
        composer.real.apply(Unit.INSTANCE, (node, unit) -> action.real.invoke(node));
    }

    /**
     * Checks four wrapper types in order; anything else, including null, passes through as it is.
     */
    private static Object unwrap(Object value) {
        if (value instanceof ColumnPolicy) {
            return ((ColumnPolicy) value).real;
        }
        if (value instanceof RowPolicy) {
            return ((RowPolicy) value).real;
        }
        if (value instanceof LocalsMap) {
            return ((LocalsMap) value).real;
        }
        if (value instanceof UiModifier) {
            return ((UiModifier) value).real;
        }
        return value;
    }
}
