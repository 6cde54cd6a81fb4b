package unnamed;

/** The result of a font family request, with its message. */
public final class FontFamilyResult {
    public final FontRequestData data;
    public final String message;

    public FontFamilyResult(FontRequestData data, String message) {
        this.data = data;
        this.message = message;
    }
}
