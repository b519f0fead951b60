package app.main

import vv.e0_2

// Extracted lambdas from MainViewModel

class RefreshOnSuccess(private val viewModel: MainViewModel) : (e0_2) -> Unit {
    /**
     * Success result is ignored; only triggers a full refresh.
     */
    override fun invoke(it: e0_2) {
        viewModel.refreshAll()
    }
}
