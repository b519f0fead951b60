package app.ceilings

import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

/**
 * Sets the picked count for a price item only in Picker mode; in every other mode the callback
 * does nothing.
 */
class PricePickerAltLambda(
                private val mode: PickerMode,
                private val viewModel: MainViewModel,
                private val screen: NavHostController,
            ) {
                    fun onPricePickedAlt(priceViewCompose: PriceViewCompose, d1: Double) {
                        // Example: in Picker mode a pick of 2.5 calls setItemCount with 2.5 and
                        // the nav controller.
                        when (mode) {
                            PickerMode.Picker -> viewModel.setItemCount(priceViewCompose, d1, screen)
                            else -> {}
                        }
                    }
                }
