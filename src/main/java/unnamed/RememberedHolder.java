package unnamed;

/** A remembered value stored in a slot, wrapped so it is told when it is remembered or abandoned. */
public final class RememberedHolder {
    public final Object wrapped;

    public RememberedHolder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
