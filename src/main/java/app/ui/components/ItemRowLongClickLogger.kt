/*
 * Long-click handler that only writes a debug log line tagged ItemRow.
 */
package app.ui.components

import android.util.Log

internal class ItemRowLongClickLogger : () -> Unit {
	override fun invoke() {
		Log.d("ItemRow", "Modifier.combinedClickable onLongClick")
	}
}
