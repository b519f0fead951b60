package app.auth2

import android.content.Context

/**
 * Callback that passes the given message on to showMessage.
 */
internal class ShowErrorMessageCallback(
    private val context: Context,
) {
    /**
     * This only forwards the message, so it shows whatever showMessage does with it and adds no
     * formatting of its own.
     */
    fun showErrorMessage(message: String) {
        showMessage(context, message)
    }
}
