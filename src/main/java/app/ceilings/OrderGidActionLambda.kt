/*
 * Checks by the order's id whether a measurement can be added; if not, run sets the dialog flag,
 * otherwise it opens the create measurement menu keyed by the order's gId.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation2.Navigator
import net.pelrelin.vp.model.view.OrderView

class OrderGidActionLambda(
                private val viewModel: MainViewModel,
                private val view: OrderView,
                private val screen: NavHostController,
            ) {
                    fun run() {
                        if (!viewModel.canAddMeasurement(view.id)) viewModel.dialogState.value = true
                        else Navigator.INSTANCE.navigateToCreateMeasurementActionsMenu(screen, view.gId) // Navigator is Java: its INSTANCE
                    }
                }
