package app.ui.compose

import app.main.MainViewModel

internal class SearchQueryChangedAction(
    private val viewModel: MainViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(s: String, p2: Boolean) {
        // The text is stored as typed; the boolean argument is ignored.
        viewModel.audioPlayer.searchQuery.value = s
    }
}
