package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The anchor of an offset snapped to the bounds of its word, kept on the offset's line (a word
 * that runs over lines is cut at the line). A bound that meets the other end of the selection gives
 * the word's other bound.
 */
public final class SelectionLookup implements Function0<Object> {
    private final OffsetRange range;
    private final int offset;
    private final int otherOffset;
    private final SelectionState state;
    private final LazyValue line;

    public SelectionLookup(OffsetRange range, int offset, int otherOffset, SelectionState state, LazyValue line) {
        this.range = range;
        this.offset = offset;
        this.otherOffset = otherOffset;
        this.state = state;
        this.line = line;
    }

    @Override
    public Object invoke() {
        TextLayoutHolder layout = (TextLayoutHolder) range.layout;
        int currentLine = ((Number) line.getValue()).intValue();
        long word = layout.getRange(offset);
        int wordStart = (int) (word >> 32);
        int wordEnd = (int) (word & 0xffffffffL);
        int start = layout.paragraph.lineForOffset(wordStart) == currentLine ? wordStart : layout.lineStart(currentLine);
        int end = layout.paragraph.lineForOffset(wordEnd) == currentLine ? wordEnd : layout.lineEnd(currentLine);
        if (start == otherOffset) {
            return range.anchorAt(end);
        }
        if (end == otherOffset) {
            return range.anchorAt(start);
        }
        boolean isStart = offset == range.start;
        return range.anchorAt(isStart ^ state.crossed ? start : end);
    }
}
