package unnamed;

/** Throw helper left where an impossible cast was (R8's ClassCastException). */
public final class ClassCastThrower {
    private ClassCastThrower() {
    }

    public static void h() {
        throw new ClassCastException();
    }
}
