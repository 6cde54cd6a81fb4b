package unnamed;

/**
 * The composer as the message bubble's body calls it (see Composer, which holds it): branch groups are replace
 * groups, and the inserting flag and compound key hash are mirrored in fields as of the last call.
 */
public final class UiComposer extends Composer {
    public boolean inserting;
    public long compoundKeyHash;

    public UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    @Override
    protected void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompoundKeyHash();
    }

    /** Re-reads the mirrored fields after a call made on the runtime composer directly. */
    public void refresh() {
        sync();
    }

    public LocalsMap currentLocals() {
        return new LocalsMap(real.getCurrentCompositionLocalMap());
    }

    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    public void createNode(NodeFactory factory) {
        real.createNode(factory);
        sync();
    }

    public void useNode() {
        real.useNode();
        sync();
    }

    /** Opens the group of one branch. */
    @Override
    public void startGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** Closes the current node (isNode) or branch group. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }
}
