package unnamed;

/** The layout direction that text directions resolve against. */
public enum FontFamilyResolver {
    Ltr,
    Rtl
}
