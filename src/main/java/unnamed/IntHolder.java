package unnamed;

/** A mutable int that an operation reports its result in. */
public final class IntHolder {
    public int value;
}
