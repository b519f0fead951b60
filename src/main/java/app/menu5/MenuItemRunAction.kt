/*
 * Wraps a menu item and an optional activity as a no-argument callback that hands both to
 * openMenuItemLink when invoked.
 */
package app.menu5

import android.app.Activity
import automation.ui.openMenuItemLink
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemRunAction(
    private val item: MenuItem,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() {
        runMenuItemAction()
    }

    private fun runMenuItemAction() {
        openMenuItemLink(item, activity)
    }
}
