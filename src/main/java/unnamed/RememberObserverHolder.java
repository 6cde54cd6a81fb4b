package unnamed;

/** A remembered-observer holder in a slot: a the value it wraps. */
public final class RememberObserverHolder {
    public final Object a;

    public RememberObserverHolder(Object a) {
        this.a = a;
    }
}
