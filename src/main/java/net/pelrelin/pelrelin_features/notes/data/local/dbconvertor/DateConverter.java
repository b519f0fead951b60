/*
 * Converts between nullable epoch-millisecond Long timestamps and Date objects, passing null
 * through unchanged in both directions.
 */
package net.pelrelin.pelrelin_features.notes.data.local.dbconvertor;

import java.util.Date;

public class DateConverter {
    public static Date toDate(Long timestamp) {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
