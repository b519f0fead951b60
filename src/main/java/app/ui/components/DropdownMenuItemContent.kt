package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import theme.AppColors

internal class DropdownMenuItemContent(
	private val menuItem: CallLogFilterState,
) {
	@Composable
	fun content(scope: RowScope) {
		// Items without their own icon fall back to a stock filled icon
		Icon(menuItem.icon ?: p0.w_2.a(n0.a_2.b_2.a), null, Modifier.padding(end = 12.dp), AppColors.text())
		Text(menuItem.sort)
	}
}
