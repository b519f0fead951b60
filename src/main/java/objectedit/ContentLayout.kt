/*
 * Supplies the measurements screen as a composable content lambda, with the back button disabled
 * and index mode on. The order is read from a Kotlin Ref.ObjectRef at composition time, so the
 * screen gets whatever OrderView the ref holds at that moment.
 */
package objectedit

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import app.ui.components.BackButtonStyle
import androidx.compose.material.SnackbarHostState
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import screenhost.ScreenHost
import kotlin.jvm.internal.Ref

internal class ContentLayout(
    private val view: Ref.ObjectRef<OrderView>,
    private val measurements: List<MeasurementItem>,
    private val viewModel: MainViewModel,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val screenHost: ScreenHost,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        content()
    }

    @Composable
    fun content() {
        // A plain ObjectRef is not observable state, so assigning a new element does not by itself
        // trigger a recomposition.
        BuildMeasurementsScreen(
            view = view.element,
            measurements = measurements,
            viewModel = viewModel,
            scope = scope,
            snackbarHostState = snackbarHostState,
            backButtonStyle = BackButtonStyle.Disabled,
            screenHost = screenHost,
            useIndex = true,
        )
    }
}
