package app.main

import vv.e0_2

// Extracted lambdas from MainViewModel

class ResponseRefresher(val viewModel: MainViewModel) : (e0_2) -> Unit {
    /**
     * Any success result triggers a full refresh; the payload itself is ignored.
     */
    override fun invoke(it: e0_2) {
        viewModel.refreshAll()
    }
}
