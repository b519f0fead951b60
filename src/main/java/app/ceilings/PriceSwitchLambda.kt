/*
 * Routes a price callback by picker mode: View opens the price item, Picker sets its count to the
 * given value, and any other mode does nothing.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

class PriceSwitchLambda(
        private val mode: PickerMode,
        private val viewModel: MainViewModel,
        private val screen: NavHostController,
    ) {
            fun onPriceChange(priceViewCompose: PriceViewCompose, d: Double) {
                when (mode) {
                    // In View mode the count d is not used.
                    PickerMode.View -> viewModel.openPriceItem(priceViewCompose, screen)
                    PickerMode.Picker -> viewModel.setItemCount(priceViewCompose, d, screen)
                    else -> {}
                }
            }
        }
