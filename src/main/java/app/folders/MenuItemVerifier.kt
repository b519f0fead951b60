/*
 * Takes a MenuItem and returns without reading or changing it.
 */
package app.folders

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal object MenuItemVerifier : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {}
}
