package unnamed;

import kotlin.jvm.functions.Function0;

/** The line of an offset in the range's layout, computed when first read. */
public final class OffsetLookup implements Function0<Object> {
    private final OffsetRange range;
    private final int offset;

    public OffsetLookup(OffsetRange range, int offset) {
        this.range = range;
        this.offset = offset;
    }

    @Override
    public Object invoke() {
        return ((TextLayoutHolder) range.layout).paragraph.lineForOffset(offset);
    }
}
