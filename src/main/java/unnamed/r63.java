package unnamed;

/** A scroll axis (compose's Orientation). */
public enum r63 {
    Vertical,
    Horizontal
}
