/*
 * Static helpers that format a millisecond duration as minutes and seconds, and that append a
 * timestamp to a name.
 */
package app.common;

import app.text.StringHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public abstract class TimeUtils {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmssSS");

    public static String formatDuration(long duration) {
        // Seconds are what remains after whole minutes, and minutes are not capped: 125000 ms
        // gives "02:05" and 3700000 ms gives "61:40".
        return String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    public static String buildTimestampedName(String name) {
        long ts = System.currentTimeMillis();
        return StringHelper.builderOf(name).append(dateFormat.format(ts)).toString();
    }

}
