package unnamed;

/** material3 SheetValue. */
public enum ua4 {
    Hidden, Expanded, PartiallyExpanded
}
