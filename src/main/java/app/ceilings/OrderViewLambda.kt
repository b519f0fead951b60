/*
 * Opens object edit for the constructor's order gId, whatever order the callback receives, so each
 * instance is tied to one order.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import net.pelrelin.vp.model.view.OrderView

class OrderViewLambda(private val screen: NavHostController, private val view: OrderView) {
                    fun openOrderView(it: OrderView) {
                        Navigator.INSTANCE.navigateToObjectEdit(screen, view.gId) // Navigator is Java: its INSTANCE
                    }
                }
