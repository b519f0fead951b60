package app.ui.compose

import app.main.MainViewModel

internal class SearchQueryChangedAction(
    private val viewModel: MainViewModel
) : (String, Boolean) -> Unit {
    override fun invoke(s: String, p2: Boolean) {
        // Only the trimmed text is stored; the boolean argument is ignored, so "  abc " becomes
        // "abc".
        viewModel.audioPlayer.searchQuery.value = s.trim()
    }
}
