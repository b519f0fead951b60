package app.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.ui.compose.handleMenuItemClick
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/** viewModel.buildMenuItems of BottomMainMenuV2, the bottom bar's items: the active scheme's main-screen rows that are on for mobile; one is active while the
 *  screen its target names shows, and a tap runs it as a menu row does (handleMenuItemClick), switching the screen in place. */
fun MainViewModel.buildMenuItems(scope: CoroutineScope, sheet: ModalBottomSheetState, navController: NavHostController): List<MenuItem> =
    screens.firstOrNull { it.gId == "main_screen" }?.menu.orEmpty().filter { it.enabledMobileUi == true }.map { item ->
        item.copy(
            isActiveCondition = {
                item.mobileTargetAction?.let { AvailableMobileComposeScreen.Companion(null).getComposeScreenByName(it.pathToAction) } == currentScreen.value
            },
            onClickActionButtonPayload = { handleMenuItemClick(item, activity, this, scope, sheet, navController, item.args ?: emptyMap(), false) },
        )
    }
