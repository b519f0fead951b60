/*
 * Calls callback with the MenuItem fixed at construction and ignores whichever item invoke
 * receives.
 */
package app.folders

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemCallbackInvoker(
    private val callback: (MenuItem) -> Unit,
    private val item: MenuItem
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) = callback(this.item)
}
