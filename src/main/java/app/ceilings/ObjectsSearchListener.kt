/*
 * Stores a trimmed search string in viewModel.audioPlayer.searchQuery and logs the raw string
 * under the tag search.
 */
package app.ceilings

import android.util.Log
import app.main.MainViewModel

private class ObjectsSearchListener(
    private val viewModel: MainViewModel
) : (String, Boolean) -> Unit {
    override operator fun invoke(searchRequest: String, flag: Boolean) {
        // Only leading and trailing whitespace goes, so "  lamp " becomes "lamp". The log on the
        // next line still shows the untrimmed input.
        viewModel.audioPlayer.searchQuery.value = searchRequest.trim()
        Log.d("search", searchRequest)
    }
}
