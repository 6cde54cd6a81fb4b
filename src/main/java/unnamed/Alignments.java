/*
 * Exposes Compose's start, end and center-vertical alignments as this package's alignment types,
 * adapting the horizontal ones so their align calls go to Compose.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's alignments. */
public final class Alignments {
    public static final HorizontalAlignment start = horizontal(Alignment.Companion.getStart());
    public static final HorizontalAlignment end = horizontal(Alignment.Companion.getEnd());
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Alignment.Companion.getCenterVertically());

    private Alignments() {
    }

    /**
     * The adapter passes size, space and layout direction straight through, so right-to-left
     * handling stays Compose's.
     */
    private static HorizontalAlignment horizontal(Alignment.Horizontal real) {
        return new HorizontalAlignment() {
            @Override
            public int align(int size, int space, LayoutDirection layoutDirection) {
                return real.align(size, space, layoutDirection);
            }
        };
    }
}
