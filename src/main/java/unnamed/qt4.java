package unnamed;

import java.util.Date;

/** Firestore's Timestamp: a seconds, b nanos. */
public final class qt4 {
    public final long a;
    public final int b;

    public qt4(Date date) {
        long millis = date.getTime();
        long seconds = Math.floorDiv(millis, 1000L);
        this.a = seconds;
        this.b = (int) (millis - seconds * 1000L) * 1_000_000;
    }
}
