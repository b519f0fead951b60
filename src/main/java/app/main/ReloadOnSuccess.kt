package app.main

import vv.e0_2

// Extracted lambdas from MainViewModel

class ReloadOnSuccess(val viewModel: MainViewModel) : (e0_2) -> Unit {
    /**
     * Success only reloads people by folder; the result value is unused.
     */
    override fun invoke(it: e0_2) {
        viewModel.loadPeopleByFolder()
    }
}
