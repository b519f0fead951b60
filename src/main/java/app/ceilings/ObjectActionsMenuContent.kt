/*
 * Renders an order row via buildObjectRow, passing a handler that navigates to object edit for
 * this order's gId and an empty second handler.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import net.pelrelin.vp.model.view.OrderView

class ObjectActionsMenuContent(private val orderView: OrderView, private val screen: NavHostController) {
        @Composable
        fun Content() {
            buildObjectRow(orderView, OrderGidLambda(screen, orderView)::openOrderGid, NoOpOrderInnerLambda::accept)
        }
    }
