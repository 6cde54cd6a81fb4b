/*
 * Holds an integer style code with value-based equality, so any instance, subclass or not, with
 * the same code compares equal and hashes alike.
 */
package unnamed;

/** A font style: 0 normal, 1 italic. */
public class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
