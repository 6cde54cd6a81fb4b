package unnamed;

/** A font returned by a font provider. */
public final class FontInfo {
}
