/*
 * Holds a text decoration as an int mask and compares instances by that mask alone, so a new
 * instance equals a constant with the same mask.
 */
package unnamed;

/** Lines drawn with text, as a mask: 1 underline, 2 line-through. */
public final class TextDecoration {
    public static final TextDecoration NONE = new TextDecoration(0);
    public static final TextDecoration UNDERLINE = new TextDecoration(1);
    public static final TextDecoration LINE_THROUGH = new TextDecoration(2);
    /**
     * Same object as NONE, mask 0.
     */
    public static final TextDecoration DEFAULT = NONE;

    public final int mask;

    public TextDecoration(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecoration && ((TextDecoration) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }
}
