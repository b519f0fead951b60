/*
 * Callback that accepts a MenuItem and does no work when invoked.
 */
package app.folders

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal object MenuItemNullCheck : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {}
}
