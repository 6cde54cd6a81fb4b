package unnamed;

/**
 * The composer under its shrunk member names (see Composer, which holds it). S and T mirror the
 * composer's inserting flag and compound key hash as of the last call.
 */
public final class ShrunkComposer extends Composer {
    /** Whether the composer is inserting new groups. */
    public boolean S;
    /** The compound key hash of the current group. */
    public long T;

    public ShrunkComposer(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    @Override
    protected void sync() {
        S = real.getInserting();
        T = real.getCompoundKeyHash();
    }

    public boolean Q(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public void T() {
        skipToGroupEnd();
    }

    public LocalsInScope l() {
        return new LocalsInScope(real.getCurrentCompositionLocalMap());
    }

    public void b0() {
        real.startReusableNode();
        sync();
    }

    public void k(ComposeFactoryLambda factory) {
        real.createNode(factory);
        sync();
    }

    public void l0() {
        real.useNode();
        sync();
    }

    public Object N() {
        return rememberedValue();
    }

    /** Ends the current node (isNode) or replace group. */
    public void p(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** The composition's slot table, where one is attached (the stack-trace search reads it). */
    public SlotTable c;

    /** The trace of the enclosing composition: none, as this composer has no parent context. */
    public java.util.List G() {
        return java.util.Collections.emptyList();
    }
}
