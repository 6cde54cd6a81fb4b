package unnamed;

/** A node another node can delegate to (compose's DelegatableNode). */
public interface DelegatableNode {
}
