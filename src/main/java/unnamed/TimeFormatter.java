package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The time a message shows: hours and minutes in the device's zone. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
