/*
 * Draws one popup menu row for a CallLogFilterState, an icon followed by the item's sort text.
 * invoke forwards to drawContent, so an instance fits wherever a composable RowScope lambda is
 * expected.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Group
import theme.AppColors

class PopupMenuItemContent(private val item: CallLogFilterState) :
    @Composable (RowScope) -> Unit {
    @Composable
    fun drawContent(scope: RowScope) {
        // Uses Icons.Outlined.Group whenever item.icon is null; the 12dp end padding separates the
        // icon from the text.
        Icon(
            item.icon ?: Icons.Outlined.Group,
            null,
            modifier = Modifier.padding(end = 12.dp),
            tint = androidx.compose.ui.graphics.Color(AppColors.getIconColor()) // iconTint is the Java composable getter; its value is getIconColor()
        )

        Text(item.sort)
    }

    @Composable
    override fun invoke(p1: RowScope) {
        drawContent(p1)
    }
}
