/*
 * Stores the search text, trimmed at both ends, in viewModel.audioPlayer.searchQuery. For example,
 * " tile" becomes "tile".
 */
package app.ceilings

import app.main.MainViewModel

private class PricesSearchListener(
    private val viewModel: MainViewModel
) : (String, Boolean) -> Unit {
    override operator fun invoke(searchRequest: String, flag: Boolean) {
        viewModel.audioPlayer.searchQuery.value = searchRequest.trim()
    }
}
