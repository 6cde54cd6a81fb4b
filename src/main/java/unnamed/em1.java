package unnamed;

/** Which selection handle is dragged. */
public enum em1 {
    Cursor, SelectionStart, SelectionEnd
}
