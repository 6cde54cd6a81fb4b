package unnamed;

import kotlin.jvm.functions.Function2;

/** The update of a restart scope: block is run with (composer, changed) when the scope recomposes. */
public final class ScopeUpdate {
    public Function2<Object, Object, Object> block;

    /** AppUtils' name for block. */
    public Function2<Object, Object, Object> getUpdateBlock() {
        return block;
    }

    public void setUpdateBlock(Function2<Object, Object, Object> block) {
        this.block = block;
    }
}
