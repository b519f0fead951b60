package app.auth2

import android.content.Context

/**
 * Callback that passes the given message on to showMessage.
 */
internal class ShowInfoMessageCallback(
    private val context: Context,
) {
    /**
     * This only forwards the message, so it behaves exactly like the error callback; the two
     * differ only by name.
     */
    fun showInfoMessage(message: String) {
        showMessage(context, message)
    }
}
