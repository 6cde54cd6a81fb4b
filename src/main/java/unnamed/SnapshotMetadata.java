/*
 * Immutable value holding two snapshot flags, pending writes and from-cache, with equality,
 * hashing and text based on both flags.
 */
package unnamed;

public final class SnapshotMetadata {
    public final boolean hasPendingWrites;
    public final boolean isFromCache;

    public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.isFromCache = isFromCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SnapshotMetadata) {
            SnapshotMetadata metadata = (SnapshotMetadata) other;
            if (this.hasPendingWrites == metadata.hasPendingWrites && this.isFromCache == metadata.isFromCache) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The four flag pairs hash to distinct values: (false,false)=0, (false,true)=1,
        // (true,false)=31 and (true,true)=32.
        return ((this.hasPendingWrites ? 1 : 0) * 31) + (this.isFromCache ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "SnapshotMetadata{hasPendingWrites=" + this.hasPendingWrites + ", isFromCache=" + this.isFromCache + "}";
    }
}
