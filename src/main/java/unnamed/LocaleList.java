package unnamed;

/** The locales of a text span. */
public final class LocaleList {
}
