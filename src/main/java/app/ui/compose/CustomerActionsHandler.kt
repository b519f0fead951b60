/*
 * Acts as a click callback on a customer that navigates to that customer's actions menu.
 */
package app.ui.compose

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.client.PeopleApi

class CustomerActionsHandler(
    private val host: NavHostController
) : (PeopleApi) -> Unit {

    override fun invoke(customer: PeopleApi) {
        openCustomerActions(customer)
    }

    private fun openCustomerActions(customer: PeopleApi) {
        // A customer id of 7 gives the route customer_actions_menu/7.
        host.navigate("customer_actions_menu/${customer.id}")
    }
}
