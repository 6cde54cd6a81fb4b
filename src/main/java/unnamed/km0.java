package unnamed;

/** Composition-local reads of nodes. */
public final class km0 {
    private km0() {
    }

    /** currentValueOf for a yd1 node: it sits under no provider and the key has no default, so null. */
    public static Object w(yd1 node, Object key) {
        return null;
    }

    /** The value of key node sees (currentValueOf): nodes here sit under no provider, so the key's default. */
    public static Object w(fv2 node, e83 key) {
        return key.defaultValue;
    }
}
