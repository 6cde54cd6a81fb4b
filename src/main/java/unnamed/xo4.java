package unnamed;

/** A handler whose d callback takes the events. */
public final class xo4 {
    public final rh1 d;

    public xo4(rh1 d) {
        this.d = d;
    }
}
