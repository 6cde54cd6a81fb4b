package unnamed;

import androidx.compose.runtime.Applier;

/** Moves through the node tree while operations apply: hands on to compose's Applier. */
public final class NodeApplier {
    public final Applier<Object> real;

    public NodeApplier(Applier<Object> real) {
        this.real = real;
    }

    public void up() {
        real.up();
    }

    public void down(Object node) {
        real.down(node);
    }
}
