/*
 * Turns a MenuItem into a callback that runs its actionPayload; a null payload does nothing.
 */
package app.menu

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemActionRunner(
    private val item: MenuItem
) : () -> Unit {
    override fun invoke() {
        run()
    }

    private fun run() {
        item.actionPayload?.invoke()
    }
}
