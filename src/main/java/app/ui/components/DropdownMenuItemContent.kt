/*
 * Draws one filter menu row: an icon followed by the item's sort text as its label.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Group

internal class DropdownMenuItemContent(
	private val menuItem: CallLogFilterState,
) {
	/**
	 * The icon has no content description, sits 12 dp before the label and uses the app text
	 * colour; an item with a null icon shows the outlined Group icon.
	 */
	@Composable
	fun content(scope: RowScope) {
		// Items without their own icon fall back to a stock filled icon
		Icon(menuItem.icon ?: Icons.Outlined.Group, null, Modifier.padding(end = 12.dp), AppColors.text())
		Text(menuItem.sort)
	}
}
