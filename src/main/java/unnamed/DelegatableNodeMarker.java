package unnamed;

/** A node another node can delegate to (compose's DelegatableNodeMarker). */
public interface DelegatableNodeMarker {
}
