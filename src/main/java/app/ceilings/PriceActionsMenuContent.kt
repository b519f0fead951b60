/*
 * Renders a price item as a row via BuildPriceRow: a click opens this item's price screen through
 * the view model, and a long click does nothing.
 */
package app.ceilings

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

class PriceActionsMenuContent(
                private val compose: PriceViewCompose,
                private val viewModel: MainViewModel,
                private val screen: NavHostController,
            ) {
                    @Composable
                    fun Content() {
                        // Clicking opens the compose held here, whatever item the row passes back.
                        BuildPriceRow(
                            compose,
                            onClick = PriceViewLambda(viewModel, compose, screen)::showPriceView,
                            onLongClick = NoOpPriceLambda::accept,
                        )
                    }
                }
