package unnamed;

/** An alignment line that a measured layout may report a position for (compose's AlignmentLine). */
public abstract class AlignmentLine {
}
