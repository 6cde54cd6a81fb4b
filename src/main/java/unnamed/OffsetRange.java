package unnamed;

/**
 * A selectable text: raw start and end offsets of the selection, the offset being moved (index)
 * and the text layout.
 */
public final class OffsetRange {
    public final int start;
    public final int end;
    public final int index;
    public final Object layout;

    public OffsetRange(int start, int end, int index, TextLayoutHolder layout) {
        this.start = start;
        this.end = end;
        this.index = index;
        this.layout = layout;
    }

    /** The anchor at offset, with the text direction there. */
    public AnchorInfo anchorAt(int offset) {
        return new AnchorInfo(offset, ((TextLayoutHolder) layout).getLine(offset));
    }
}
