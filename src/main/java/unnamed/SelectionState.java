package unnamed;

/** The selection being adjusted: its range and whether it runs backwards. */
public final class SelectionState {
    public final Object range;
    public final boolean crossed;

    public SelectionState(OffsetRange range, boolean crossed) {
        this.range = range;
        this.crossed = crossed;
    }

    public CrossDirection getCrossDirection() {
        OffsetRange r = (OffsetRange) range;
        return r.start < r.end ? CrossDirection.NOT_CROSSED : r.start > r.end ? CrossDirection.CROSSED : CrossDirection.COLLAPSED;
    }
}
