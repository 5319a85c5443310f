/*
 * Turns a stored epoch-seconds string into a calendar date for display.
 */
package dataaccess;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

// Formats the stored expiry (epoch seconds) as "dd/MM/yyyy" (UTC); null or non-numeric -> "-".
public final class ExpiryFormat {
    public static String format(String expire) {
        if (expire == null) return "-";
        long seconds;
        try {
            // Surrounding whitespace is trimmed first, so " 86400 " parses, while "1.5e9" gives
            // "-".
            seconds = Long.parseLong(expire.trim());
        } catch (NumberFormatException e) {
            return "-";
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Seconds become milliseconds: 86400 gives 86400000 ms, formatted as 02/01/1970 in UTC.
        return format.format(new Date(seconds * 1000L));
    }
}
