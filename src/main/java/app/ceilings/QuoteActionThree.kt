/*
 * Calls the view model's menu action for the nav controller, with no arguments.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.main.MainViewModel

class QuoteActionThree(private val viewModel: MainViewModel, private val screen: NavHostController) {
               fun run() { viewModel.onMenuAction(screen) }
           }
