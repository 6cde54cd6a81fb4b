/*
 * Splits a Date into whole seconds and nanoseconds within that second, both counted from the
 * epoch.
 */
package unnamed;

import java.util.Date;

/** Firestore's Timestamp: a seconds, b nanos. */
public final class FirestoreTimestamp {
    public final long a;
    public final int b;

    public FirestoreTimestamp(Date date) {
        long millis = date.getTime();
        // floorDiv rounds down, so the millisecond remainder stays in 0 to 999 even before the
        // epoch; for example, -1500 ms gives seconds -2 and nanos 500,000,000.
        long seconds = Math.floorDiv(millis, 1000L);
        this.a = seconds;
        this.b = (int) (millis - seconds * 1000L) * 1_000_000;
    }
}
