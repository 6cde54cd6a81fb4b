package unnamed;

/** Layout direction. */
public enum b72 {
    Ltr,
    Rtl
}
