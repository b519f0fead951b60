/*
 * Draws one popup menu entry for a call-log filter: its icon followed by its label text.
 */
package app.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import n0.a_2
import p0.w_2
import theme.AppColors

internal class PopupMenuItemContent(
    private val filter: CallLogFilterState
) {
    @Composable
    public fun content(rowScope: RowScope): Unit {
        // The 12 dp end padding keeps space between the icon and the label.
        val modifier: Modifier = Modifier.padding(end = 12.dp)
        // The null content description below marks the icon as decorative for accessibility
        // services.
        val icon: ImageVector? = this.filter.getIcon()
        // Items without their own icon fall back to a stock icon.
        Icon(
            icon ?: w_2.a(a_2.b_2.a),
            null,
            modifier,
            AppColors.iconTint()
        )
        // The label is whatever getSort returns for this filter.
        Text(this.filter.getSort())
    }

}
