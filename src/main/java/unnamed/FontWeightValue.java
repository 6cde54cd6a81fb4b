/*
 * Holds an integer weight with value-based equality, so any instance, subclass or not, with the
 * same weight compares equal and hashes alike.
 */
package unnamed;

/** A font weight, 1 to 1000. */
public class FontWeightValue {
    public final int value;

    public FontWeightValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
