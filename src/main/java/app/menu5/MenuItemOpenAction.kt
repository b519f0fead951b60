package app.menu5

import android.app.Activity
import m0.h2_2
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import app.coroutines.l0_2
import ui.handleMenuItemClick
import x4.z_2

internal class MenuItemOpenAction(
    private val item: MenuItem,
    private val activity: Activity,
    private val viewModel: MainViewModel,
    private val scope: l0_2,
    private val sheetState: h2_2,
    private val screenHost: z_2,
    private val params: MutableMap<String, String>,
    private val flag: Boolean
) : (MenuItem) -> Unit {
    override fun invoke(menuItem: MenuItem) {
        openMenuItem(menuItem)
    }

    /**
     * The menuItem argument is ignored; the item given at construction is the one opened. Its args
     * are merged into the shared params map, overwriting equal keys, before the click is handled.
     */
    private fun openMenuItem(menuItem: MenuItem) {
        item.args?.let { params.putAll(it) }
        handleMenuItemClick(item, activity, viewModel, scope, sheetState, screenHost, params, flag)
    }
}
