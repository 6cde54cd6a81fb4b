package unnamed;

/** A font family; DEFAULT is the platform's default family. */
public class FontFamilyValue {
    public static final FontFamilyValue DEFAULT = new FontFamilyValue();
}
