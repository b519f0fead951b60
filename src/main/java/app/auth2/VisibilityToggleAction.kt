/*
 * Inverts a shared MutableState flag so composables reading it recompose.
 */
package app.auth2

import androidx.compose.runtime.MutableState

class VisibilityToggleAction(private val visible: MutableState<Boolean>) {

    fun toggle() {
        visible.value = !visible.value
    }
}
