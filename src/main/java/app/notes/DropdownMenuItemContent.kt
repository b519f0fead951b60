/*
 * Draws one row of the filter popup menu as a tinted icon followed by the item's sort text.
 */
package app.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import theme.AppColors

// Popup menu item: icon and title
class DropdownMenuItemContent(private val item: CallLogFilterState) {
    @Composable
    fun renderMenuItem(rowScope: RowScope) {
        val end = 12.dp
        // The 12 dp end padding keeps the icon apart from the title text.
        val modifier = Modifier.padding(end = end)
        val icon = item.icon
        // Falls back to a fixed default vector when the item has no icon of its own.
        val imageVector = icon ?: p0.w_2.a(n0.a_2.b_2.a)
        val tint = AppColors.textColor
        // With a null contentDescription the icon is decorative, and the Text carries the label.
        Icon(modifier = modifier, imageVector = imageVector, contentDescription = null, tint = tint)
        Text(item.sort)
    }
}
