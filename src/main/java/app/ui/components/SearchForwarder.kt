/*
 * Wraps a two-argument search callback as a function object, handing the query and flag through
 * unchanged.
 */
package app.ui.components

internal class SearchForwarder(
    private val callback: (String, Boolean) -> Unit,
) : (String, Boolean) -> Unit {
    override fun invoke(query: String, flag: Boolean) {
        forwardSearch(query, flag)
    }

    fun forwardSearch(query: String, flag: Boolean) {
        callback(query, flag)
    }
}
