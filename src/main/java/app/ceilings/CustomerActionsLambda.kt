/*
 * Navigates to the customer actions menu by filling the route's {id} placeholder, so id 42 gives
 * "customer_actions_menu/42".
 */
package app.ceilings

import androidx.navigation.NavHostController
import net.pelrelin.pelrelin_features.client.PeopleApi

class CustomerActionsLambda(private val screen: NavHostController) {
            fun showCustomerActions(it: PeopleApi) {
                screen.navigate("customer_actions_menu/{id}"
                    .replace("{id}", it.id.toString()))
            }
        }
