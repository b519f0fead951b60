/*
 * Clears focus with force set to true, then hides the software keyboard; a null controller skips
 * hiding.
 */
package app.notes

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal suspend fun noteEditSuspendAction(state: FocusManager, callback: SoftwareKeyboardController?) {
    state.clearFocus(true)
    callback?.hide()
}
