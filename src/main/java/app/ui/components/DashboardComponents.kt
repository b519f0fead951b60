package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController
import app.finance2.TransactionType
import app.folders.openFolderItem
import app.main.MainViewModel
import app.menu.MenuItemRow
import app.navigation.StatusResources
import app.navigation2.NavigationRoutes
import app.navigation2.Navigator
import app.ui.compose.handleMenuItemClick
import automation.ui.resolveActivityClass
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import theme.AppColors
import ui.model.AccountsView

// The parts of the hub's dashboard (app.dashboard.DashboardScreen) that the files call and nobody
// holds: its top bar actions, its floating button and its grid layout.

/**
 * The dashboard's top bar actions: search (the search screen) and the menu (the main actions sheet), each where its
 * setting shows it. The search, filter and menu panels' open states are passed along; the dashboard opens none of them.
 */
@Composable
fun RowScope.toolbarActions(
    searchVisible: Boolean,
    viewModel: MainViewModel,
    filterVisible: Boolean,
    activity: Activity,
    navController: NavHostController,
    menuVisible: Boolean,
    showSearchAction: Boolean,
    showMenuAction: Boolean
) {
    if (showSearchAction) {
        IconButton(onClick = { Navigator.INSTANCE.navigateToSearch(navController) }) { Icon(Icons.Filled.Search, null) }
    }
    if (showMenuAction) {
        IconButton(onClick = { Navigator.INSTANCE.navigateToMainActionsMenu(navController) }) { Icon(Icons.Filled.MoreVert, null) }
    }
}

/** The dashboard's floating button: a new operation of the money module (the dialog with its default type, Expense). */
@Composable
fun floatingButton(activity: Activity) {
    FloatingActionButton(
        onClick = {
            Navigator.INSTANCE.showNewOperationsDialog((activity as FragmentActivity).supportFragmentManager, TransactionType.Expense)
        },
        backgroundColor = AppColors.fabBackground
    ) { Icon(Icons.Filled.Add, null) }
}

/**
 * The dashboard as a grid (its list layout is DashboardContent): one card a tile, in the list's order: the accounts'
 * money widgets (a tap opens the budget module), the main screen's menu items of the navigation scheme (a tap as in the
 * menu), the folders and the entities. The timer stays in the list layout.
 */
fun LazyGridScope.dashboardGridItems(
    showTotal: Boolean,
    accountsView: AccountsView?,
    showWidgets: Boolean,
    viewModel: MainViewModel,
    showFolders: Boolean,
    folders: List<FolderDetails>,
    showEntities: Boolean,
    entities: List<Entity>,
    isCard: Boolean,
    navController: NavHostController,
    context: Context?,
    activity: Activity,
    useGrid: Boolean,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    switchScreen: Boolean
) {
    accountsView?.getWidgets()?.forEach { widget ->
        item {
            gridTile(MenuItem(title = widget.getTitle(), subTitle = widget.getValueText(), mobileIconName = "Rounded.AccountBalance"), isCard) {
                resolveActivityClass("MAIN_BUDGET_SCREEN")?.let { context?.startActivity(Intent(context, it)) }
            }
        }
    }
    if (showWidgets) {
        val menu = viewModel.screens.firstOrNull { it.gId == "main_screen" }?.menu.orEmpty().filter { it.enabledMobileUi == true }
        menu.forEach { menuItem ->
            item {
                gridTile(menuItem, isCard) {
                    handleMenuItemClick(menuItem, activity, viewModel, scope, modalBottomSheetState, navController,
                        menuItem.args ?: mutableMapOf(), switchScreen)
                }
            }
        }
    }
    if (showFolders) {
        folders.forEach { folder ->
            item { gridTile(folder.toMenuItem(), isCard) { openFolderItem(viewModel, folder, scope, modalBottomSheetState, navController, true) } }
        }
    }
    if (showEntities) {
        entities.forEach { entity ->
            item {
                gridTile(MenuItem(title = entity.title, subTitle = entity.description, mobileIcon = entity.icon,
                    mobileIconName = entity.iconName), isCard) {
                    NavigationRoutes.navigateToEntityInstanceListScreen(navController, entity.gId)
                }
            }
        }
    }
}

@Composable
private fun gridTile(item: MenuItem, isCard: Boolean, onClick: () -> Unit) {
    MenuItemRow(item, item.id ?: 1L, item.title ?: "", item.subTitle ?: "",
        icon = item.mobileIcon ?: StatusResources.INSTANCE.iconForName(item.mobileIconName ?: ""),
        isCard = isCard, onClick = { onClick() })
}
