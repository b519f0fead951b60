/*
 * Closes a popup menu by writing false into shared Compose state, recomposing its readers.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState

class DismissPopupAction(private val menuExpanded: MutableState<Boolean>) : () -> Unit {
    fun execute() {
        menuExpanded.value = false
    }

    override fun invoke() {
        execute()
    }
}
