/*
 * Opens the price item held at construction through the view model; neither callback argument is
 * read, so the value d has no effect.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

class PriceViewLambda(private val viewModel: MainViewModel, private val compose: PriceViewCompose, private val screen: NavHostController) {
                fun showPriceView(priceViewCompose: PriceViewCompose, d: Double) {
                    viewModel.openPriceItem(compose, screen)
                }
            }
