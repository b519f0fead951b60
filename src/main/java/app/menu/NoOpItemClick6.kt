package app.menu

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/**
 * A shared item-click callback that ignores the clicked MenuItem and does nothing.
 */
internal object NoOpItemClick6 : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        ignoreItem(item)
    }

    private fun ignoreItem(item: MenuItem) = Unit
}
