/*
 * Leaves the screen by first running handleBackFromPickerPublic with the picker mode, and only
 * then asking the screen host to go back.
 */
package app.notes

import app.compose.base.PickerMode
import app.navigation.ScreenHost

internal class NoteDeleteAction(private val pickerMode: PickerMode, private val screenHost: ScreenHost) : () -> Unit {
    override fun invoke() {
        handleBackFromPickerPublic(pickerMode, screenHost)
        screenHost.goBack()
    }
}
