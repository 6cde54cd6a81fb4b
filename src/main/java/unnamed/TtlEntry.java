/*
 * Immutable pair of a value and its expiry time, with value-based equality, hashing and a readable
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TtlEntry {
    public final Object value;
    public final long expiresAt;

    public TtlEntry(Object obj, long j) {
        this.value = obj;
        this.expiresAt = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtlEntry)) {
            return false;
        }
        TtlEntry ttlItem = (TtlEntry) obj;
        // Both the value, compared null-safely, and the exact expiry must match, so the same value
        // with a different expiry is a different entry.
        return Intrinsics.areEqual(this.value, ttlItem.value) && this.expiresAt == ttlItem.expiresAt;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // Computes 31 * hash(value) + hash(expiresAt), with a null value contributing 0, which
        // keeps it consistent with equals.
        return Long.hashCode(this.expiresAt) + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TTLItem(value=" + this.value + ", expiresAt=" + this.expiresAt + ")";
    }
}
