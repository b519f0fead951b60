package app.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

// The menu rows as the dashboard grid's menu cell (app.dashboard MenuItemComposable) calls them.

/** A menu group's title: MenuGroupTitle. */
@Composable
fun menuGroupTitle(title: String) = MenuGroupTitle(title)

/** The line between menu groups: MenuListDivider. */
@Composable
fun menuListDivider() = MenuListDivider()

/**
 * The cell's row: MenuItemRow, selected when the item's screen is the one shown ([isProActionItem]) or the cell is
 * selected, one title line when compact. A tap views the item ([onMenuItemView]), its icon runs [onItemClick], its
 * action button [onIconActionClick].
 */
@Composable
fun menuItemRow(
    item: MenuItem,
    cardId: Long,
    title: String,
    iconResource: ImageVector?,
    isProActionItem: Boolean,
    isCompact: Boolean,
    isSelected: Boolean,
    isSelectedItem: Boolean,
    iconActionButton: ImageVector?,
    iconActionButtonTint: Color?,
    webIconTint: Color?,
    onItemClick: (MenuItem) -> Unit,
    onMenuItemView: (MenuItem) -> Unit,
    onIconActionClick: () -> Unit,
) = MenuItemRow(
    item, cardId, title, icon = iconResource, isSelected = isProActionItem || isSelected || isSelectedItem,
    singleLineTitle = isCompact, actionIcon = iconActionButton, actionIconTint = iconActionButtonTint,
    webIconTint = webIconTint, onActionButtonClick = { onIconActionClick() }, onClick = onMenuItemView,
    onIconClick = onItemClick
)
