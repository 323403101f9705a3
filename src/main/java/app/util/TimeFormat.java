/*
 * Turns a date into a timestamp text of one fixed format.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class TimeFormat {
    /** ISO 8601 in UTC with milliseconds. */
    public static String timestamp(Date date) {
        // A new formatter is made on each call, since SimpleDateFormat is not thread-safe;
        // Locale.ROOT keeps the digits locale-neutral.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
