/*
 * Navigates to the object actions menu for the received order's gId, so it reads the argument
 * rather than any stored order.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import net.pelrelin.vp.model.view.OrderView

class OrderDeleteLambda(private val screen: NavHostController) {
                    fun deleteOrder(it: OrderView) {
                        Navigator.INSTANCE.navigateToObjectActionsMenu(screen, it.gId) // Navigator is Java: its INSTANCE
                    }
                }
