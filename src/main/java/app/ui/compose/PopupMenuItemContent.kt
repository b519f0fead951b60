package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import p0.w_2
import theme.AppColors

class PopupMenuItemContent(private val item: CallLogFilterState) :
    @Composable (RowScope) -> Unit {
    @Composable
    fun drawContent(scope: RowScope) {
        // Falls back to a fixed icon when the item has none. The icon has no content description,
        // so the text label carries the meaning.
        Icon(
            item.icon ?: w_2.a(n0.a_2.b_2.a),
            null,
            modifier = Modifier.padding(end = 12.dp),
            tint = AppColors.iconTint()
        )

        // The label is the item's sort value.
        Text(item.sort)
    }

    @Composable
    override fun invoke(p1: RowScope) {
        drawContent(p1)
    }
}
