package unnamed;

/** A composition-local key read by nodes, with the value a node sees when nothing provides one. */
public final class e83 {
    /** The overscroll factory; none by default, so scroll containers get no overscroll effect. */
    public static final e83 a = new e83(null);

    public final Object defaultValue;

    public e83(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
