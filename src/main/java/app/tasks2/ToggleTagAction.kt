/*
 * Menu item action that reports the tag through onTagClick and then closes the menu by setting
 * expanded to false through setMenuExpanded.
 */
package app.tasks2

import app.model.CallLogFilterState
import androidx.compose.runtime.MutableState

internal class ToggleTagAction(
    onTagClick: (CallLogFilterState) -> Unit,
    tag: CallLogFilterState,
    expanded: MutableState<Boolean>
) : () -> Unit {
    private val onTagClick = onTagClick
    private val tag = tag
    private val expanded = expanded
    override fun invoke() {
        // If onTagClick throws, the menu stays expanded, because the collapse runs after it.
        onTagClick(tag)
        setMenuExpanded(expanded, false)
    }
}
