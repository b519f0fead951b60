/*
 * Retry callback that reloads all data through the view model's loadAllData.
 */
package app.ui.compose

import app.main.MainViewModel

internal class RetryAction(private val viewModel: MainViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.loadAllData()
    }
}
