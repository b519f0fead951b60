/*
 * Opens the app details for the captured Context through FileSharer whenever invoked.
 */
package app.ceilings

import android.content.Context
import app.filenames.FileSharer

private class AppDetailsAction(
    private val context: Context
) : () -> Unit {
    override operator fun invoke() {
        FileSharer.openAppDetails(context)
    }
}
