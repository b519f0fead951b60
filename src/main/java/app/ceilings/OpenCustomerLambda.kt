/*
 * Starts the customer screen for a person, passing the id as a string and false as the third
 * argument.
 */
package app.ceilings

import android.content.Context
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.vp.presentations.ui.customer.CustomerActivity

class OpenCustomerLambda(private val context: Context) {
            fun openCustomer(it: PeopleApi) {
                CustomerActivity.start(context, it.id.toString(), false)
            }
        }
