package app.notes

import app.main.MainViewModel

// Stores the trimmed search text and reloads on submit or when it is empty
class SearchQueryChangedHandler(private val viewModel: MainViewModel) : ((String, Boolean) -> Unit) {
    override fun invoke(p1: String, p2: Boolean) {
        val trim = p1.trim()
        viewModel.audioPlayer.searchQuery.value = trim
        // Empty text reloads at once, so clearing the search restores the full list.
        if (p2 || trim.isEmpty()) {
            viewModel.loadAllData()
        }
    }
}
