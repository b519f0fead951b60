package app.compose.people

import x4.ScreenHost

/**
 * Closing the host is the whole dismiss action.
 */
class DismissHandler(
    private val screenHost: ScreenHost,
) {
    fun onDismiss() {
        screenHost.close()
    }
}
