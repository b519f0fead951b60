/*
 * Forwards a price item and the nav controller to the view model's price item action handler.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

class PriceChangeLambda(private val viewModel: MainViewModel, private val screen: NavHostController) {
            fun onPriceView(it: PriceViewCompose) { viewModel.onPriceItemAction(it, screen) }
        }
