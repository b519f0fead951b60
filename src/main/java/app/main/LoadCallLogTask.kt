package app.main

import android.content.ContentResolver
import android.database.Cursor
import android.provider.CallLog
import android.util.Log
import app.model.CallLogItem
import java.util.Date

/**
 * Reads the device call log newest first and appends its entries to contacts; replaceExisting lets
 * an unchanged newest entry skip the refresh.
 */
internal fun MainViewModel.loadCallLogTask(replaceExisting: Boolean) {
    val items = ArrayList<CallLogItem>()
    val contentResolver: ContentResolver = appContext.contentResolver
    val cursor: Cursor? =
        contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, "date desc")
    // A null cursor means nothing is read and contacts stays untouched.
    cursor?.let { cur ->
        if (cur.moveToFirst()) {
            while (true) {
                val name = cur.getString(cur.getColumnIndexOrThrow("name"))
                val dateStr = cur.getString(cur.getColumnIndexOrThrow("date"))
                val number = cur.getString(cur.getColumnIndexOrThrow("number"))
                val duration = cur.getString(cur.getColumnIndexOrThrow("duration"))
                // The date column holds epoch milliseconds, so toLong feeds Date directly.
                val date = Date(dateStr.toLong())
                val dateText = date.toString()
                val callType = cur.getString(cur.getColumnIndexOrThrow("type")).toInt()

                // Map the call log type to the item's direction code; other types get none
                var direction: Int? = null
                when (callType) {
                    1 -> direction = 1
                    2 -> direction = 2
                    3 -> direction = 4
                }
                // Entries with no stored name fall back to the phone number as title.
                val title = if (name.isNullOrEmpty()) number else name

                items.add(
                    // CallLogItem (Java) by position: logId, name, phoneNumber, email, comment, ownerId, icon, date, guid,
                    // direction; it holds no date text (the call passed the number as dateText), the row formats the date.
                    CallLogItem(-1, title, number, null, null, null, null, date, null, direction)
                )
                Log.d("CallLog", "$number $direction $duration $dateText")
                // moveToNext returns false past the last row, which ends the loop.
                if (!cur.moveToNext()) {
                    break
                }
            }
            Log.d("CallLog", "Count items " + cur.count)
        }
        // Skip the refresh only when asked to and the newest entry is unchanged
        if (!(replaceExisting && contacts.size > 0 && items.size > 0 &&
                    contacts.first().isSameAs(items.first()))
        ) {
            // Cached instances are dropped before the new items are appended.
            clearInstancesCache()
            contacts.addAll(items)
        }
        // The cursor is closed only after the loop and the refresh have both finished.
        cur.close()
    }
}
