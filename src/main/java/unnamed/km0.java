package unnamed;

/** Composition-local reads of nodes. */
public final class km0 {
    private km0() {
    }

    /** The value of key node sees (currentValueOf): nodes here sit under no provider, so the key's default. */
    public static Object w(fv2 node, e83 key) {
        return key.defaultValue;
    }
}
