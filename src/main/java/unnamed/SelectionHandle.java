package unnamed;

/** Which selection handle is dragged. */
public enum SelectionHandle {
    Cursor, SelectionStart, SelectionEnd
}
