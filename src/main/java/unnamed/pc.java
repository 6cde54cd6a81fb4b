package unnamed;

/** Creates overscroll effects (compose's OverscrollFactory). */
public interface pc {
    oc a();
}
