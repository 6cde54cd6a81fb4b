package unnamed;

/** Firestore's Values constants: f is the "__vector__" type marker value. */
public final class o25 {
    public static final j25 f;

    static {
        i25 builder = j25.H();
        builder.l("__vector__");
        f = (j25) builder.c();
    }

    private o25() {
    }
}
