package unnamed;

/** Throw helper left where an impossible cast was (R8's ClassCastException). */
public final class zy2 {
    private zy2() {
    }

    public static void h() {
        throw new ClassCastException();
    }
}
