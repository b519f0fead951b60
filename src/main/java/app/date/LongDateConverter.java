/*
 * Converts between epoch-millisecond Long values and java.util.Date, and passes null through
 * unchanged in both directions.
 */
package app.date;

import java.util.Date;

public class LongDateConverter {
    public static Date toDate(Long timestamp) {
        Date date;
        if (timestamp == null) {
            date = null;

        } else {
            date = new Date(timestamp);
        }
        return date;
    }

    public static Long toMillis(Date date) {
        Long timestamp;
        if (date == null) {
            timestamp = null;

        } else {
            timestamp = date.getTime();
        }

        return timestamp;
    }
}
