package unnamed;

/** A composition-local key read from a node. */
public final class bf3 {
    public static final Object a = new Object();

    private bf3() {
    }
}
