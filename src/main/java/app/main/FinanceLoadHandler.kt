/*
 * Handles a loaded FinanceApi by calling resetFinanceApi on the view model, then storing the new
 * value in financeState.
 */
package app.main

import net.pelrelin.pelrelin_features.client.FinanceApi

class FinanceLoadHandler(private val viewModel: MainViewModel) : (FinanceApi) -> Unit {

    override operator fun invoke(financeApi: FinanceApi) {
        viewModel.resetFinanceApi()
        viewModel.financeState.value = financeApi
    }
}
