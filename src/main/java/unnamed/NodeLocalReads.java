package unnamed;

/** Composition-local reads of nodes. */
public final class NodeLocalReads {
    private NodeLocalReads() {
    }

    /** currentValueOf for a LocalReadingNode node: it sits under no provider and the key has no default, so null. */
    public static Object w(LocalReadingNode node, Object key) {
        return null;
    }

    /** The value of key node sees (currentValueOf): nodes here sit under no provider, so the key's default. */
    public static Object w(ModifierNode node, NodeLocalKey key) {
        return key.defaultValue;
    }
}
