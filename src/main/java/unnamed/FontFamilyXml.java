package unnamed;

/** A font family declared in resource XML (its files). */
public final class FontFamilyXml {
}
