/*
 * Reacts to an e0_2 response by running the supplied callback, clearing the view model's state,
 * then navigating to the screen AvailableMobileComposeScreen resolves from the last screen name
 * stored in settings.
 */
package app.main

import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import vv.e0_2

internal class NavigateAfterResponseHandler : Function1<e0_2, Unit> {
    private val callback: Function0<Unit>
    private val viewModel: MainViewModel

    constructor(callback: Function0<Unit>, viewModel: MainViewModel) {
        this.callback = callback
        this.viewModel = viewModel
    }

    override fun invoke(response: e0_2) {
        callback.invoke()
        viewModel.clearState()
        viewModel.navigate(
            screen = AvailableMobileComposeScreen.getComposeScreenByName(viewModel.settings.lastScreenName)
        )
    }
}
