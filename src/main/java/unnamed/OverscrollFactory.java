package unnamed;

/** Creates overscroll effects (compose's OverscrollFactory). */
public interface OverscrollFactory {
    OverscrollEffect a();
}
