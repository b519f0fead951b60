/*
 * Passes a call-log filter state to the view model's applyFilter.
 */
package app.tasks2

import app.main.MainViewModel

internal class NoteDetailHandler(
    private val viewModel: MainViewModel,
) {
    fun handle(it: app.model.CallLogFilterState) {
        viewModel.applyFilter(it)
    }
}
