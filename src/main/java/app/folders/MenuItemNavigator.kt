/*
 * Zero-argument action that opens its fixed MenuItem's link through openMenuItemLink, passing an
 * Activity that may be null.
 */
package app.folders

import android.app.Activity
import automation.ui.openMenuItemLink
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemNavigator(
    private val item: MenuItem,
    private val activity: Activity?
) : () -> Unit {
    override fun invoke() = openMenuItemLink(item, activity)
}
