/*
 * Accepts a search request and its flag, ignores both, and returns Unit on every call.
 */
package app.ui.components

internal object SearchRequestNoOp : (String, Boolean) -> Unit {
    override fun invoke(searchRequest: String, flag: Boolean) {
        onSearchRequest(searchRequest, flag)
    }

    fun onSearchRequest(searchRequest: String, flag: Boolean) = Unit
}
