/*
 * A no-argument click callback that hands the host to openEntityRoute to open the entity_contact
 * route.
 */
package app.ui.compose

import androidx.navigation.NavHostController
import app.navigation2.openEntityRoute

class EntityContactAction(
    private val host: NavHostController
) : () -> Unit {

    override fun invoke() {
        openEntityContact()
    }

    private fun openEntityContact() {
        openEntityRoute(host, "", "entity_contact")
    }
}
