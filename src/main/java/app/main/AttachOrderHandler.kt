/*
 * Handles a (customerId, orderId) callback by handing the held NavHostController and the orderId
 * to Navigator's object-edit navigation.
 */
package app.main

import app.navigation2.Navigator
import androidx.navigation.NavHostController

internal class AttachOrderHandler : Function2<String, String, Unit> {
    private val screenHost: NavHostController

    constructor(screenHost: NavHostController) {
        this.screenHost = screenHost
    }

    override fun invoke(customerId: String, orderId: String) {
        Navigator.INSTANCE.navigateToObjectEdit(screenHost, orderId)
    }
}
