/*
 * Draws one cell of a menu grid. Before the item row it can draw an optional group header: a
 * spacer or divider between groups, then a group title. The row itself is built by menuItemRow
 * with three handlers. Row clicks go to MenuItemClickLambda, which receives only the item. Row
 * view goes to MenuItemNavigateLambda, which receives the activity, viewModel, scope, sheet state,
 * host and showAll. The icon button calls NavigationActions.handleTargetAction with
 * webTargetAction. Each composition also writes AppColors.primary into the item's mobileIconTint,
 * so the MenuItem passed in is changed in place.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.menu.menuGroupTitle
import app.menu.menuItemRow
import app.menu.menuListDivider
import app.navigation.StatusResources
import app.ui.components.emptyDivider
import automation.ui.NavigationActions
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import androidx.navigation.NavHostController
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/**
 * Holds every input for one cell and keeps no state of its own, so each recomposition rebuilds the
 * cell from these values.
 */
class MenuItemComposable(
    private val item: MenuItem,
    private val isCompact: Boolean,
    private val isSelected: Boolean,
    private val itemCount: Int,
    private val viewModel: MainViewModel,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val navController: ModalBottomSheetState,
    private val screenHost: NavHostController,
    private val showAll: Boolean,
) {
    @Composable
    fun LazyGridItemScope.drawItem() {
        val groupOrder = item.group
        if (groupOrder != null) {
            // A separator appears only when the group id is above 0 and itemCount is above 0. A
            // group with id 0, or an empty list, gets none.
            if (groupOrder.id > 0 && itemCount > 0) {
                if (isCompact) {
                    // Compact layouts use a 12 dp blank gap instead of a drawn divider.
                    emptyDivider(height = 12.dp)
                } else {
                    menuListDivider()
                }
            }

            // The title shows only if the group allows mobile UI and the title is non-null and
            // non-empty, which is what lets the next line use !!.
            if (groupOrder.enabledMobileUi && groupOrder.title?.isNotEmpty() == true) {
                menuGroupTitle(groupOrder.title!!)
            }
        }

        // This overwrites any tint the item carried, on the same object that menuItemRow and the
        // lambdas receive.
        item.mobileIconTint = AppColors.primary

        // A null id becomes card id 1L and a null title becomes empty. isProActionItem is false
        // when there is no mobileTargetAction. isSelectedItem is always false here. The icon
        // button uses webTargetAction, not mobileTargetAction, and does nothing when that action
        // is null.
        menuItemRow(
            item = item,
            cardId = item.id ?: 1L,
            title = item.title ?: "",
            iconResource = StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
            // Highlighted when the item's target screen is the one currently shown
            isProActionItem = item.mobileTargetAction?.let { action ->
                AvailableMobileComposeScreen.getComposeScreenByName(action.pathToAction) == viewModel.screenState.value
            } ?: false,
            isCompact = isCompact,
            isSelected = isSelected,
            isSelectedItem = false,
            iconActionButton = item.iconActionButton,
            iconActionButtonTint = item.iconActionButtonTint,
            webIconTint = item.webIconTint,
            onItemClick = MenuItemClickLambda(
                item = item
            ),
            onMenuItemView = MenuItemNavigateLambda(
                item = item,
                activity = activity,
                viewModel = viewModel,
                scope = scope,
                navController = navController,
                screenHost = screenHost,
                showAll = showAll
            ),
            onIconActionClick = {
                item.webTargetAction?.let { action ->
                    NavigationActions.handleTargetAction(
                        iconItem = action,
                        activity = activity,
                        context = viewModel,
                        scope = scope,
                        navController = navController,
                        screenHost = screenHost,
                        showAll = showAll
                    )
                }
            },
        )
    }
}
