package unnamed;

/** A value that vg sources give out. */
public interface qb1 {
}
