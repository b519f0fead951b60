/*
 * Applies a picked quantity to a price item via setItemCount only when the mode is Picker;
 * otherwise the pick is dropped.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.compose.base.PickerMode
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

class PricePickerLambda(
                private val mode: PickerMode,
                private val viewModel: MainViewModel,
                private val screen: NavHostController,
            ) {
                    fun onPricePicked(priceViewCompose: PriceViewCompose, d: Double) {
                        // The count d is passed through unchanged, with no range check here.
                        if (mode == PickerMode.Picker) viewModel.setItemCount(priceViewCompose, d, screen)
                    }
                }
