/*
 * Applies the captured filter through the view model, then hides the caller by setting its
 * visibility state to false.
 */
package app.notes

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.model.CallLogFilterState

internal class DismissAfterAction(
    private val viewModel: MainViewModel,
    private val filter: CallLogFilterState,
    private val visible: MutableState<Boolean>
) : () -> Unit {
    fun invokeLegacy(): Unit {
        this.viewModel.selectFilter(this.filter)
        this.visible.value = false
    }

    override fun invoke(): Unit = this.invokeLegacy()

}
