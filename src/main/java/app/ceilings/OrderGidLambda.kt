/*
 * Opens the object edit screen for the order given at construction; the order passed to
 * openOrderGid is not read.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.navigation2.Navigator
import net.pelrelin.vp.model.view.OrderView

class OrderGidLambda(private val screen: NavHostController, private val view: OrderView) {
                    fun openOrderGid(it: OrderView) { Navigator.INSTANCE.navigateToObjectEdit(screen, view.gId) } // Navigator is Java: its INSTANCE
                }
