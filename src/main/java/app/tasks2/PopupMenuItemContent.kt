/*
 * Composable content for a filter menu item: an icon followed by the item's sort text. The scope
 * parameter is not read.
 */
package app.tasks2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState

@Suppress("FunctionName")
internal class PopupMenuItemContent(
    private val item: CallLogFilterState,
) {

    @Composable
    fun content(scope: RowScope) {
        // When the item has no icon, the Info icon is shown instead. A null contentDescription
        // marks the icon as decorative for accessibility.
        Icon(
            imageVector = item.icon ?: Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = AppColors.iconTint
        )
        Text(text = item.sort)
    }
}
