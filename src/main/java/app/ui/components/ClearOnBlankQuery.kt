/*
 * Serves as a query callback that clears a Boolean flag through writeFlag.
 */
package app.ui.components

import androidx.compose.runtime.MutableState

internal class ClearOnBlankQuery(
    private val state: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(query: String) {
        clearIfBlank(query)
    }

    fun clearIfBlank(query: String) {
        // Empty or whitespace-only text such as "  " passes false; other queries leave the state
        // alone.
        if (query.isBlank()) {
            writeFlag(state, false)
        }
    }
}
