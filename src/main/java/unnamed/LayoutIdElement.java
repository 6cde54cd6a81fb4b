/*
 * Element spec that creates a layout-id node and copies its id onto new or reused nodes. Equality
 * and hash depend only on the id string.
 */
package unnamed;

final class LayoutIdElement extends ElementSpec {
    public final String layoutId;

    @Override
    public final ElementNode create() {
        LayoutIdNode node = new LayoutIdNode();
        node.layoutId = layoutId;
        return node;
    }

    /**
     * Overwrites the id on an existing node instead of creating a new one. The node must be a
     * LayoutIdNode, or the cast fails.
     */
    @Override
    public final void update(ElementNode node) {
        ((LayoutIdNode) node).layoutId = layoutId;
    }

    public LayoutIdElement(String layoutId) {
        super();
        this.layoutId = layoutId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutIdElement) {
                LayoutIdElement that = (LayoutIdElement) other;
                if (this.layoutId.equals(that.layoutId)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + layoutId + ")";
    }
}
