@file:JvmName("MainComposeActivityKt")
@file:JvmMultifileClass

package app.ui.compose

import android.app.Activity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.main.MainViewModel
import automation.ui.handleTargetAction
import automation.ui.openMenuItemLink
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

// handleMenuItemClick moved here as is from MainComposeActivityKt.kt (the tap path of the hub's menu sheets); the
// rest of that file waits on the hub's screens.
@OptIn(ExperimentalMaterialApi::class)
fun handleMenuItemClick(
    item: MenuItem,
    activity: Activity?,
    viewModel: MainViewModel,
    coroutineScope: CoroutineScope?,
    sheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    args: Map<String, String>,
    newAuth: Boolean
) {
    // App state is checked before any action runs, on every menu click.
    viewModel.checkAppState()
    // A payload lambda takes priority over the target action, and the link is opened only when
    // neither is set.
    if (item.actionPayload != null) {
        item.actionPayload!!.invoke()
    } else if (item.mobileTargetAction != null) {
        handleTargetAction(
            item.mobileTargetAction!!,
            activity,
            viewModel,
            coroutineScope,
            sheetState,
            navController,
            args,
            newAuth
        )
    } else openMenuItemLink(item, activity)
}
