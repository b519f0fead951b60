/*
 * Forwards a URL string to the view model's openUrl, together with the captured navigation
 * controller.
 */
package app.notes

import androidx.navigation.NavHostController
import app.main.MainViewModel

internal class StringForwardAction(
    private val viewModel: MainViewModel,
    private val screen: NavHostController
) : (String) -> Unit {
    fun acceptLegacy(url: String): Unit {
        this.viewModel.openUrl(url, this.screen)
    }

    @Override
    public override fun invoke(p1: String): Unit {
        this.acceptLegacy(p1)
    }

}
