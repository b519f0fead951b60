/*
 * Renders the measurement list body as a composable content lambda. It passes the constructor
 * values and the view model's currency formatter on to buildBody. Item actions are allowed only
 * while the audio player is not playing, which is read from the player's playing state on each
 * composition.
 */
package objectedit

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import screenhost.ScreenHost

internal class MeasurementListContent(
    private val screenHost: ScreenHost?,
    private val viewModel: MainViewModel?,
    private val view: OrderView,
    private val measurements: List<MeasurementItem>,
    private val onItemClick: (MeasurementItem) -> Unit,
    private val onItemSelect: (MeasurementItem) -> Unit,
    private val onIndex: (Int) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }

    @Composable
    fun content() {
        // viewModel must be non-null here, because both !! reads throw otherwise.
        val allowItemActions = !viewModel!!.audioPlayer.playingState.value
        val currencyFormatter = viewModel!!.preferences.currencyFormatter
        // Index mode is switched on, while the scroll-request, empty and list flags are all passed
        // as false.
        buildBody(
            screenHost = screenHost,
            viewModel = viewModel,
            view = view,
            measurements = measurements,
            allowItemActions = allowItemActions,
            currencyFormatter = currencyFormatter,
            onItemClick = onItemClick,
            onItemSelect = onItemSelect,
            onIndex = onIndex,
            useIndex = true,
            requestScroll = false,
            showEmpty = false,
            showList = false,
        )
    }
}
