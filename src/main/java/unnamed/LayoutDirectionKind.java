package unnamed;

/** Layout direction. */
public enum LayoutDirectionKind {
    Ltr,
    Rtl
}
