package unnamed;

/** Whether a selection runs backwards (crossed), forwards, or is empty. */
public enum CrossDirection {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
