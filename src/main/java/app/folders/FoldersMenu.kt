package app.folders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.menu.MenuItemRow
import app.navigation.StatusResources
import app.sheet.headerSheet
import app.sheet.headerSheetV1
import app.ui.components.divider
import app.ui.components.emptyView
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/**
 * Written for the gap: the folders sheets of app.menu5 (folders menu, folders picker). Laid out as app.menu5's
 * BuildActionsMenu (header, the sheet's own content, one row a folder or section, empty view, closing header), but a
 * row's tap and long press go to the sheet's own handlers instead of the item's target action.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BuildFoldersMenu(
    viewModel: MainViewModel,
    content: (@Composable () -> Unit)?,
    menuItems: List<MenuItem>,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    onItemClick: (MenuItem) -> Unit,
    onItemLongClick: (MenuItem) -> Unit = {},
) {
    Surface(modifier = Modifier.defaultMinSize(minHeight = 1.dp)) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            headerSheet()
            if (content != null) {
                content.invoke()
                divider()
            }
            if (menuItems.isEmpty()) emptyView(viewModel)
            menuItems.forEach { menuItem ->
                MenuItemRow(
                    menuItem,
                    menuItem.id ?: 1L,
                    menuItem.title ?: "",
                    icon = menuItem.mobileIcon ?: StatusResources.INSTANCE.iconForName(menuItem.mobileIconName ?: ""),
                    onClick = onItemClick,
                    onLongClick = onItemLongClick
                )
            }
            headerSheetV1()
        }
    }
}
