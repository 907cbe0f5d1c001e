package timeutil;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Order times as the cart writes them ("hh:mm:ss a"). */
public final class TimeHelper {
    public static DateTimeFormatter timeFormatter() {
        // The default locale sets the AM/PM text. hh runs 01 to 12, so the marker is needed to
        // tell morning from evening.
        return DateTimeFormatter.ofPattern("hh:mm:ss a", Locale.getDefault());
    }

    public static LocalTime addMinutes(LocalTime time, long minutes) {
        // LocalTime wraps at midnight: 11:50 PM plus 20 minutes is 12:10 AM, and no day is
        // carried.
        return time.plusMinutes(minutes);
    }
}
