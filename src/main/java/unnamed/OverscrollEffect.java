package unnamed;

/** An overscroll effect (compose's OverscrollEffect): i is the node that draws it. */
public class OverscrollEffect {
    public final ModifierNode i;

    public OverscrollEffect(ModifierNode i) {
        this.i = i;
    }
}
