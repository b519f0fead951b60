/*
 * Opens a fixed menu item by merging its args into a shared parameter map and handing everything
 * to handleMenuItemClick.
 */
package app.menu5

import android.app.Activity
import androidx.compose.material.ModalBottomSheetState
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope
import app.ui.compose.handleMenuItemClick
import androidx.navigation.NavHostController

// Activity, scope, sheet and host may be null (BuildActionsMenu hands on its optional ones; handleMenuItemClick takes them so).
internal class MenuItemOpenAction(
    private val item: MenuItem,
    private val activity: Activity?,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val screenHost: NavHostController?,
    private val params: MutableMap<String, String>,
    private val flag: Boolean
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        openMenuItem(menuItem)
    }

    private fun openMenuItem(menuItem: MenuItem) {
        // putAll overwrites existing keys and the map is never cleared here, so entries persist
        // across calls: params {a=1} with args {a=2, b=3} becomes {a=2, b=3}; null args add
        // nothing.
        item.args?.let { params.putAll(it) }
        handleMenuItemClick(item, activity, viewModel, scope, sheetState, screenHost, params, flag)
    }
}
