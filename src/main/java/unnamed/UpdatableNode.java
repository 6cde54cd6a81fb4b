package unnamed;

/** A node that refreshes itself when invoked. */
public interface UpdatableNode {
    void update();
}
