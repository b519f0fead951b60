package automation.ui

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction

/**
 * HandleTargetAction as the dashboard grid's menu cell (app.dashboard MenuItemComposable) calls
 * it, on NavigationActions and under its own argument names.
 */
object NavigationActions {
    fun handleTargetAction(
        iconItem: TargetAction, activity: Activity, context: MainViewModel, scope: CoroutineScope,
        navController: ModalBottomSheetState, screenHost: NavHostController, showAll: Boolean
    ) = automation.ui.handleTargetAction(iconItem, activity, context, scope, navController, screenHost, switchScreen = showAll)
}
