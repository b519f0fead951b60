/*
 * Converts between Date and epoch-millisecond Long values, passing null through unchanged in both
 * directions.
 */
package net.pelrelin.vp.db.converter;

import java.util.Date;

public class DateConverter {

    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
