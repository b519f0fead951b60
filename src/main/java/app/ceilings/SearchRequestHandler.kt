/*
 * Stores a search request in the view model's search state, trimmed of surrounding whitespace.
 */
package app.ceilings

import app.main.MainViewModel

internal class SearchRequestHandler(private val viewModel: MainViewModel) : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, flag: Boolean) {
        // The boolean argument is ignored. For example, "  abc " is stored as "abc", and
        // whitespace alone becomes an empty string.
        viewModel.getSearchState().getSearchRequest().value = searchRequest.trim()
    }
}
