package unnamed;

/** The holder of a composition local's value in a local map (compose's ValueHolder). */
public interface ValueHolder {
    Object value();
}
