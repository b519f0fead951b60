/*
 * Passes a call-log filter state straight to the view model's applyFilter.
 */
package app.tasks2

import app.main.MainViewModel

internal class SelectNoteHandler(
    private val viewModel: MainViewModel,
) {
    fun handle(it: app.model.CallLogFilterState) {
        viewModel.applyFilter(it)
    }
}
