package app.dashboard

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.ui.compose.handleMenuItemClick
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

// The handlers of the dashboard grid's menu cell (MenuItemComposable).

/** The item's icon: runs the item's own action payload, where it has one. */
internal class MenuItemClickLambda(private val item: MenuItem) : (MenuItem) -> Unit {
    override fun invoke(clicked: MenuItem) {
        item.actionPayload?.invoke()
    }
}

/** A tap on the cell: the item's target, as every menu row opens it (handleMenuItemClick, the item's own args). */
internal class MenuItemNavigateLambda(
    private val item: MenuItem,
    private val activity: Activity,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val navController: ModalBottomSheetState,
    private val screenHost: NavHostController,
    private val showAll: Boolean,
) : (MenuItem) -> Unit {
    override fun invoke(clicked: MenuItem) {
        handleMenuItemClick(item, activity, viewModel, scope, navController, screenHost, item.args ?: mutableMapOf(), showAll)
    }
}
