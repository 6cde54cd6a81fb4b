/*
 * Immutable pair of integer bounds that is compared and hashed by value and printed scaled down by
 * 1000.
 */
package unnamed;

public final class FramerateRange {
    public final int start;
    public final int end;

    public FramerateRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FramerateRange)) {
            return false;
        }
        FramerateRange other = (FramerateRange) obj;
        return start == other.start && end == other.end;
    }

    @Override
    public final int hashCode() {
        // For example, [15000, 30000] hashes to 15000 * 65537 + 1 + 30000 = 983085001.
        return (start * 65537) + 1 + end;
    }

    @Override
    public final String toString() {
        // Each bound is divided by 1000 in float, so a start of 30000 prints as 30.0.
        return "[" + (start / 1000.0f) + ":" + (end / 1000.0f) + "]";
    }
}
