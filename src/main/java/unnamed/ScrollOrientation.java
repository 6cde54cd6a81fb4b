package unnamed;

/** A scroll axis (compose's Orientation). */
public enum ScrollOrientation {
    Vertical,
    Horizontal
}
