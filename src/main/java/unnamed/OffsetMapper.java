package unnamed;

/** Maps an offset of a range to a packed pair of offsets (high and low halves). */
public interface OffsetMapper {
    long mapOffset(OffsetRange range, int offset);
}
