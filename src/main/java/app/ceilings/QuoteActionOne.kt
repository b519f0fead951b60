/*
 * Runs the view model's menu action with the nav controller and takes no input.
 */
package app.ceilings

import androidx.navigation.NavHostController
import app.main.MainViewModel

class QuoteActionOne(private val viewModel: MainViewModel, private val screen: NavHostController) {
            fun run() { viewModel.onMenuAction(screen) }
        }
