/*
 * Wraps a format object in an immutable holder that can only be created through the of factory.
 */
package unnamed;

/** Wraps a format value. */
public final class FormatWrapper {
    public final Object format;

    private FormatWrapper(Object format) {
        this.format = format;
    }

    public static FormatWrapper of(Object format) {
        return new FormatWrapper(format);
    }
}
