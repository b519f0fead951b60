/*
 * Draws one popup menu row for a CallLogFilterState: an icon followed by the item's text. The
 * class is the row-scoped content lambda, so invoke passes the scope straight to buildItem.
 */
package objectedit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import app.theme.iconTintColor
import n0.a_2
import p0.w_2

internal class MenuItemContent(
    private val item: CallLogFilterState,
) : @Composable (RowScope.() -> Unit) {

    @Composable
    override fun invoke(scope: RowScope) {
        buildItem(scope)
    }

    @Composable
    fun buildItem(scope: RowScope) {
        // Items without their own icon fall back to a default icon
        Icon(
            imageVector = item.icon ?: w_2.a(a_2.b_2.a),
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = iconTintColor(),
        )
        // The row's text is the item's sort field. It follows the icon, which has a 12 dp gap at
        // its end and uses the theme's icon tint.
        Text(text = item.sort)
    }
}
