/*
 * Immutable value that pairs a text offset with a direction and is compared and hashed by both.
 */
package unnamed;

/**
 * Information about an anchor.
 * @param offset the anchor offset.
 * @param direction the anchor direction.
 */
public final class AnchorInfo {

    public final TextLine direction;

    public final int offset;

    public AnchorInfo(int offset, TextLine direction) {
        this.direction = direction;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AnchorInfo)) return false;
        AnchorInfo anchorInfo = (AnchorInfo) other;
        // Direction is compared by reference, so two anchors are equal only when they hold the
        // same direction object and the same offset.
        return this.direction == anchorInfo.direction && this.offset == anchorInfo.offset;
    }

    @Override
    public final int hashCode() {
        // A null direction makes this throw NullPointerException, even though equals accepts null
        // directions.
        int result = this.direction.hashCode();
        result = 31 * result + Integer.hashCode(this.offset);
        // Mixes in a constant term for the fixed selectableId that toString prints as 1. It never
        // changes which anchors hash alike.
        result = 31 * result + Long.hashCode(1);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnchorInfo(")
                .append("direction=").append(this.direction).append(", ")
                .append("offset=").append(this.offset).append(", ")
                .append("selectableId=1")
                .append(")");
        return sb.toString();
    }
}
