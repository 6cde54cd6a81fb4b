package unnamed;

/** An overscroll effect (compose's OverscrollEffect): i is the node that draws it. */
public class oc {
    public final fv2 i;

    public oc(fv2 i) {
        this.i = i;
    }
}
