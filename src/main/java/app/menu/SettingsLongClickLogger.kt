/*
 * A long-click callback that only writes a debug log line under the SettingsButton tag.
 */
package app.menu

import android.util.Log

internal object SettingsLongClickLogger : () -> Unit {
    override fun invoke() {
        logLongClick()
    }

    private fun logLongClick() {
        Log.d("SettingsButton", "Simple onLongClick")
    }
}
