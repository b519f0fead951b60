/*
 * Callback that reloads notes through MainViewModel.loadNotes when invoked.
 */
package app.ui.compose

import app.main.MainViewModel

class RefreshDataAction(
    private val viewModel: MainViewModel
) : () -> Unit {
    fun execute() {
        viewModel.loadNotes()
    }

    override fun invoke() {
        execute()
    }
}
